// Stand-in for the SQLiteStudio remote service (the library is not served): its instance, listener, whether it is
// running, port, IP black list and IP white list.
package pl.com.salsoft.sqlitestudioremote;

import java.util.ArrayList;
import java.util.List;

public class SQLiteStudioService {
    public static SQLiteStudioService instance;

    public Runnable listener;
    public boolean running;
    public int port = 12121;
    public List<String> ipBlackList = new ArrayList<>();
    public List<String> ipWhiteList = new ArrayList<>();
}
