// Stand-in for the shipped build's renamed kotlin.Unit (m7.m_2); kotlin.Unit is final, so this is its own singleton.
package m7;

public class m_2 {
    public static final m_2 a = new m_2();

    protected m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
