/*
 * Opens the long-press menu for an event row or a group row. Event rows get three labels and open
 * only while the adapter's menuEnabled is true, while group rows always get two labels. The dialog
 * is built on the target's host activity, and its choices go to an ItemClickListener for the same
 * target and position.
 */
package app.daylist;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// 长按弹出对话框，分别是置顶、编辑、删除事件
public final class ItemLongClickListener implements View.OnLongClickListener {

  // 0：事项列表，1：分组列表
  public final int kind;
  public final Object target;
  public final int position;

  public ItemLongClickListener(GroupDialogHost target, int position) {
    this.kind = 1;
    this.target = target;
    this.position = position;
  }

  public ItemLongClickListener(DayAdapter target, int position) {
    this.kind = 0;
    this.target = target;
    this.position = position;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (kind) {
      case 0: {
        DayAdapter adapter = (DayAdapter) target;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (adapter.menuEnabled) {
          // The same array goes to both the dialog and the click listener, so indices and labels
          // stay in step.
          String[] items = {"置顶", "编辑", "删除"};
          AlertDialog.Builder builder = new AlertDialog.Builder(adapter.host);
          builder.setItems(items, new ItemClickListener(adapter, position, items));
          builder.show();
        }
        return true;
      }
      default: {
        GroupDialogHost dialogHost = (GroupDialogHost) target;
        Intrinsics.checkNotNullParameter(dialogHost, "this$0");
        String[] items = {"编辑", "删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost.host);
        builder.setItems(items, new ItemClickListener(dialogHost, position, items));
        builder.show();
        return true;
      }
    }
  }

}
