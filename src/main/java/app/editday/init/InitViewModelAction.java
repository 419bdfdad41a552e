/*
 * Coroutine body that builds the activity's two repositories from the database's event and
 * category DAOs, stores them on the activity, and then sends an empty message to a handler.
 * Because the message goes out after both assignments, whatever handles it sees both repositories
 * set. create and invoke each build a new instance bound to the same activity and handler.
 */
package app.editday.init;

import android.os.Handler;
import android.os.Message;

import com.example.simpledays.database.AppDatabase;
import com.example.simpledays.view.editDay.EditDayActivity;

import dao.CategoryDao;
import dao.EventDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import repository.CategoryRepository;
import repository.DayRepository;

@DebugMetadata(
        c = "com.example.simpledays.view.editDay.EditDayActivity$initViewModel$1",
        f = "EditDayActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitViewModelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditDayActivity activity;
    public final Handler handler;

    public InitViewModelAction(EditDayActivity activity, Handler handler, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // getDatabase is called once for each DAO, both times with the activity as context.
        AppDatabase.Companion companion = AppDatabase.Companion;
        EventDao eventDao = companion.getDatabase(this.activity).eventDao();
        CategoryDao categoryDao = companion.getDatabase(this.activity).categoryDao();
        this.activity.dayRepository = new DayRepository(eventDao);
        this.activity.categoryRepository = new CategoryRepository(categoryDao);
        // signal the handler once the repositories are set
        Message msg = new Message();
        // The message has every field at its default, so only its arrival carries meaning.
        this.handler.sendMessage(msg);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused, and the new instance takes the given completion.
        return (Continuation<Unit>) (Continuation) new InitViewModelAction(this.activity, this.handler, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a new instance and runs invokeSuspend directly on the caller's thread, returning
        // Unit rather than a suspension marker.
        InitViewModelAction action = new InitViewModelAction(this.activity, this.handler, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
