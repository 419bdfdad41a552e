/*
 * Handles the confirm button of the group-name dialog by reading the new_group_name field. An
 * empty name is rejected with a toast. Otherwise a SaveGroupTask starts with a main-looper
 * Handler, whose kind 1 callback shows the create or edit toast and refreshes the group list.
 */
package app.daylist;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.simpledays.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class GroupNameConfirmListener implements DialogInterface.OnClickListener {

  public final View view;
  public final Integer groupIndex;

  public final DayListFragment owner;

  public GroupNameConfirmListener(View view, DayListFragment owner, Integer groupIndex) {
    this.view = view;
    this.owner = owner;
    this.groupIndex = groupIndex;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    Intrinsics.checkNotNullParameter(owner, "this$0");
    String groupName = ((TextView) view.findViewById(R.id.new_group_name)).getText().toString();
    // Only the exact empty string is rejected, so a name made of spaces is still sent to
    // SaveGroupTask.
    if (Intrinsics.areEqual(groupName, "")) {
      Toast.makeText(owner.requireContext().getApplicationContext(), "组名称不能为空", Toast.LENGTH_SHORT).show();
    } else {
      // 在后台保存分组，完成后由主线程回调刷新
      Handler handler = new Handler(Looper.getMainLooper(), new GroupHandlerCallback(owner, 1));
      // groupIndex is passed through to SaveGroupTask unchanged.
      BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveGroupTask(owner, handler, groupName, groupIndex, null));
    }
  }

}
