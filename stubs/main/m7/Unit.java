// Stand-in for the readable alias m7.Unit of kotlin.Unit: the same stand-in as m7.m_2 (Unit.a is m_2.a).
package m7;

public class Unit extends m_2 {
    private Unit() {
    }
}
