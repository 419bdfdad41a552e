// Stands in for the SendChannel<DragEvent> of Compose foundation's draggable: where the swipe events go.
package app.channel

import app.swipe.SwipeEvent
import kotlinx.coroutines.channels.SendChannel

typealias SwipeChannel = SendChannel<SwipeEvent>
