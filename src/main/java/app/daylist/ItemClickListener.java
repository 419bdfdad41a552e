/*
 * Forwards a choice from a long-press menu to the item listener of either a DayAdapter or a
 * GroupDialogHost. The constructor used fixes kind, and onClick casts target back to match.
 */
package app.daylist;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

// 处理点击置顶、编辑、删除的事件
public final class ItemClickListener implements DialogInterface.OnClickListener {

  // 0：事项列表，1：分组列表
  public final int kind;

  public final Object target;
  /**
   * The row position captured when the menu was opened, not re-read at click time.
   */
  public final int position;
  /**
   * The same label array that is shown in the dialog, so which indexes into it. In the three-entry
   * event menu, a which of 2 selects the third label.
   */
  public final String[] items;

  public ItemClickListener(GroupDialogHost target, int position, String[] items) {
    this.kind = 1;
    this.target = target;
    this.position = position;
    this.items = items;
  }

  public ItemClickListener(DayAdapter target, int position, String[] items) {
    this.kind = 0;
    this.target = target;
    this.position = position;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (kind) {
      case 0: {
        DayAdapter adapter = (DayAdapter) target;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        DayAdapter.OnItemActionListener listener = adapter.itemListener;
        // With no listener set, the choice is dropped.
        if (listener != null) {
          listener.onItemAction(position, items[which]);
        }
        return;
      }
      default: {
        GroupDialogHost dialogHost = (GroupDialogHost) target;
        Intrinsics.checkNotNullParameter(dialogHost, "this$0");
        Intrinsics.checkNotNullParameter(items, "$items");
        GroupDialogHost.OnItemActionListener listener = dialogHost.itemListener;
        if (listener != null) {
          listener.onItemAction(position, items[which]);
        }
        return;
      }
    }
  }

}
