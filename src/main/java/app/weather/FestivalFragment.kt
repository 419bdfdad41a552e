package app.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import runtime.frames.g_2

/** The festivals tab: the festival list screen, with its view model from this fragment. */
class FestivalFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { FestivalScreens.FestivalListScreen(null, g_2.of(currentComposer), 0, 1) }
        }
}
