/*
 * Runs a cloud download as a Kotlin suspend lambda of arity two, the scope and the completion.
 * Both create and invoke build a fresh copy bound to the same context and handler. Its
 * invokeSuspend calls CloudBackup.download and sends the Message that call returns to the handler.
 * The body has no suspension point, so it finishes inside the call that starts it.
 */
package sync;

import android.content.Context;
import android.os.Handler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the backup from the WebDAV folder, merges it into the local days and groups and sends
 * the result to the handler.
 */
public final class DownloadSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Handler handler;

    public DownloadSync(Context context, Handler handler, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when this step is resumed with a failed result, so the download is never
        // started after an error.
        ResultKt.throwOnFailure(result);
        this.handler.sendMessage(CloudBackup.INSTANCE.download(this.context));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DownloadSync(this.context, this.handler, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Runs the body at once on the calling thread and returns Unit without going through
        // create.
        DownloadSync sync = new DownloadSync(this.context, this.handler, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }
}
