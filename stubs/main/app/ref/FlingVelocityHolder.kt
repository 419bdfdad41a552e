// Stands in for kotlin.jvm.internal.Ref.FloatRef: the over-slop distance the slop callback leaves for its caller.
package app.ref

class FlingVelocityHolder {
    var value = 0f
}
