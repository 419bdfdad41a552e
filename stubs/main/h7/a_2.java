// Stand-in for the shipped build's renamed com.haibin.calendarview.Calendar (h7.a_2; the library is not
// served): year l, month m, day n, lunar text q.
package h7;

public class a_2 {
    public int l;
    public int m;
    public int n;
    public String q;

    @Override
    public String toString() {
        return l + "" + (m < 10 ? "0" + m : m) + (n < 10 ? "0" + n : n);
    }
}
