package app.editday.init;

import android.os.Handler;
import android.os.Message;

import com.example.simpledays.database.AppDatabase;
import com.example.simpledays.view.editDay.EditDayActivity;

import dao.CategoryDao;
import dao.EventDao;
import repository.CategoryRepository;
import repository.DayRepository;

@s7.e_2(
        c = "com.example.simpledays.view.editDay.EditDayActivity$initViewModel$1",
        f = "EditDayActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitViewModelAction extends s7.i_2 implements x7.p_2 {
    public final EditDayActivity activity;
    public final Handler handler;

    public InitViewModelAction(EditDayActivity activity, Handler handler, q7.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final Object g(Object result) {
        l6.c_2.C(result);
        AppDatabase.Companion companion = AppDatabase.Companion;
        EventDao eventDao = companion.getDatabase(this.activity).eventDao();
        CategoryDao categoryDao = companion.getDatabase(this.activity).categoryDao();
        // Both repositories are assigned before the message is sent, so whatever handles that
        // message sees them set.
        this.activity.dayRepository = new DayRepository(eventDao);
        this.activity.dayEditor = new CategoryRepository(categoryDao);
        // signal the handler once the repositories are set
        Message msg = new Message();
        // The message carries no what or arg values, so its arrival is the only signal.
        this.handler.sendMessage(msg);
        return m7.m_2.a;
    }

    @Override
    public final q7.d_2<m7.m_2> b(Object value, q7.d_2<?> completion) {
        return (q7.d_2<m7.m_2>) (q7.d_2) new InitViewModelAction(this.activity, this.handler, (q7.d_2) completion);
    }

    @Override
    public Object J(Object scope, Object completion) {
        InitViewModelAction action = new InitViewModelAction(this.activity, this.handler, (q7.d_2) completion);
        m7.m_2 unit = m7.m_2.a;
        action.g(unit);
        return unit;
    }
}
