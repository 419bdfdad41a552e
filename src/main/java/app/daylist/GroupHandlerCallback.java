/*
 * Handles messages for the day list fragment, with the behaviour fixed by kind at construction.
 * Kind 0 redraws or reloads the event list and then always starts a ReloadTask. Kind 1 shows a
 * create or edit toast and refreshes the group list, and kind 2 only refreshes the group list. Any
 * other kind switches between the list and the empty-data box. Every branch returns true, marking
 * the message handled.
 */
package app.daylist;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.simpledays.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class GroupHandlerCallback implements Handler.Callback {

  // 决定处理哪一种消息
  public final int kind;
  public final DayListFragment owner;

  /**
   * kind is not checked here, so any value other than 0, 1 or 2 selects the empty-state branch of
   * handleMessage.
   */
  public GroupHandlerCallback(DayListFragment owner, int kind) {
    this.kind = kind;
    switch (kind) {
      default:
        this.owner = owner;
        break;
      case 2:
        this.owner = owner;
        break;
      case 1:
        this.owner = owner;
        break;
    }
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (kind) {
      case 0: {
        // A what of 0 only redraws the current data, and any other value starts a LoadDataTask.
        // Both tasks run on GlobalScope, so they are not tied to the fragment's lifecycle.
        if (message.what == 0) {
          RecyclerView.Adapter adapter = owner.adapter;
          if (adapter == null) {
            // If the adapter was never set, this call throws UninitializedPropertyAccessException,
            // so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
          adapter.notifyDataSetChanged();
        } else {
          BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDataTask(owner, null));
        }
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadTask(owner, null));
        return true;
      }
      case 1: {
        Context applicationContext;
        String text;
        // 1 为新建分组，其他为编辑分组
        if (message.what == 1) {
          applicationContext = owner.requireContext().getApplicationContext();
          text = "分组新建成功";
        } else {
          applicationContext = owner.requireContext().getApplicationContext();
          text = "分组编辑成功";
        }
        // The toast uses the application context. requireContext throws if the fragment is not
        // attached.
        Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show();
        RecyclerView.Adapter groupAdapter = owner.groupAdapter;
        if (groupAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
          throw null;
        }
        groupAdapter.notifyDataSetChanged();
        return true;
      }
      case 2: {
        RecyclerView.Adapter groupAdapter = owner.groupAdapter;
        if (groupAdapter == null) {
          Intrinsics.throwUninitializedPropertyAccessException("groupAdapter");
          throw null;
        }
        groupAdapter.notifyDataSetChanged();
        return true;
      }
      default: {
        // 有数据时显示列表，否则显示空数据提示
        if (message.what == 0) {
          View rootView = owner.getView();
          ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.recyclerView))).setVisibility(View.VISIBLE);
          View contentView = owner.getView();
          ((FrameLayout) (contentView == null ? null : contentView.findViewById(R.id.no_data_box))).setVisibility(View.GONE);
          RecyclerView.Adapter adapter = owner.adapter;
          if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
          }
          adapter.notifyDataSetChanged();
        } else {
          View rootView = owner.getView();
          ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.recyclerView))).setVisibility(View.GONE);
          View contentView = owner.getView();
          ((FrameLayout) (contentView != null ? contentView.findViewById(R.id.no_data_box) : null)).setVisibility(View.VISIBLE);
        }
        return true;
      }
    }
  }

}
