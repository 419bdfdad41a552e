// Stand-in for the SQLiteStudio remote listener (not served; own code written from MainActivity's use of it):
// its port, password, IP white list and IP black list. It listens on 127.0.0.1:port and answers SQL
// against the app's databases, one request a line: "<database file name>\t<SQL>" (a first line "PASS <password>"
// when a password is set). Each answer is the column names, then the rows, tab-separated, then an empty line;
// "ERROR <message>" and an empty line when the statement fails. "LIST" names the app's databases.
package pl.com.salsoft.sqlitestudioremote.internal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SQLiteStudioListener implements Runnable {
    private final Context context;
    public int port;
    public String password;
    public List<String> ipWhiteList = new ArrayList<>();
    public List<String> ipBlackList = new ArrayList<>();

    public SQLiteStudioListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            while (!Thread.currentThread().isInterrupted()) {
                Socket client = server.accept();
                Thread worker = new Thread(() -> serve(client), "SQLiteStudioRemote client");
                worker.setDaemon(true);
                worker.start();
            }
        } catch (IOException e) {
            Log.w("SQLiteStudioRemote", "Listener on port " + port + " stopped: " + e.getMessage());
        }
    }

    private boolean allowed(String address) {
        if (ipBlackList != null && ipBlackList.contains(address)) {
            return false;
        }
        return ipWhiteList == null || ipWhiteList.isEmpty() || ipWhiteList.contains(address);
    }

    private void serve(Socket client) {
        try (Socket socket = client;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
            if (!allowed(socket.getInetAddress().getHostAddress())) {
                out.println("ERROR access denied");
                return;
            }
            if (password != null && !("PASS " + password).equals(in.readLine())) {
                out.println("ERROR wrong password");
                return;
            }
            for (String line; (line = in.readLine()) != null; ) {
                if (line.equals("LIST")) {
                    for (String name : context.databaseList()) {
                        out.println(name);
                    }
                    out.println();
                    continue;
                }
                int tab = line.indexOf('\t');
                if (tab < 0) {
                    out.println("ERROR expected <database>\\t<SQL>");
                    out.println();
                    continue;
                }
                answer(line.substring(0, tab), line.substring(tab + 1), out);
            }
        } catch (IOException e) {
            Log.w("SQLiteStudioRemote", "Client failed: " + e.getMessage());
        }
    }

    private void answer(String database, String sql, PrintWriter out) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(database).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
             Cursor cursor = db.rawQuery(sql, null)) {
            out.println(String.join("\t", cursor.getColumnNames()));
            while (cursor.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(String.valueOf(cursor.getString(i)));
                }
                out.println(String.join("\t", row));
            }
        } catch (RuntimeException e) {
            out.println("ERROR " + e.getMessage());
        }
        out.println();
    }
}
