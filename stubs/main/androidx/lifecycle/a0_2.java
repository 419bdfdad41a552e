// Stand-in for the shipped build's renamed androidx.lifecycle.ViewModel (a0_2): the real ViewModel; the view models
// that the Compose screens obtain extend it.
package androidx.lifecycle;

public abstract class a0_2 extends ViewModel {
}
