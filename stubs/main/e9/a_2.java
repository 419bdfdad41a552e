// Stand-in for the SQLiteStudio remote service (the shipped build's renamed e9.a_2; the library is not served):
// q = the instance, l = its listener, m = running, n = port, o = IP black list, p = IP white list.
package e9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static a_2 q;

    public Runnable l;
    public boolean m;
    public int n = 12121;
    public List<String> o = new ArrayList<>();
    public List<String> p = new ArrayList<>();
}
