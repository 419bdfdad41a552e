package sync;

import android.content.Context;
import android.os.Handler;

/**
 * Reads the backup from the WebDAV folder, merges it into the local days and groups and sends
 * the result to the handler.
 */
public final class DownloadSync extends s7.i_2 implements x7.p_2 {
    public final Context context;
    public final Handler handler;

    public DownloadSync(Context context, Handler handler, q7.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Object g(Object result) {
        l6.c_2.C(result);
        this.handler.sendMessage(CloudBackup.INSTANCE.download(this.context));
        return m7.m_2.a;
    }

    @Override
    public final q7.d_2<m7.m_2> b(Object value, q7.d_2<?> completion) {
        return (q7.d_2<m7.m_2>) (q7.d_2) new DownloadSync(this.context, this.handler, (q7.d_2) completion);
    }

    @Override
    public Object J(Object scope, Object completion) {
        DownloadSync sync = new DownloadSync(this.context, this.handler, (q7.d_2) completion);
        m7.m_2 unit = m7.m_2.a;
        sync.g(unit);
        return unit;
    }
}
