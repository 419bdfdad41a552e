/*
 * A RecyclerView adapter that shows each Category's name in a group_item row. It reads from the
 * list object it was given, so the owner must call notifyDataSetChanged after changing that list.
 * Each bind puts an ItemLongClickListener on the row with this adapter and that row's position;
 * the menu it opens reports back through itemListener.
 */
package app.daylist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.simpledays.R;

import java.util.List;

import app.entity.Category;

/**
 * Binds the groups into group_item rows. A long press opens the 编辑/删除 menu on host.
 */
public final class GroupDialogHost extends RecyclerView.Adapter {

  /**
   * The caller's list, not a copy.
   */
  public final List<Category> groupItems;
  public final FragmentActivity host;

  /**
   * While null, menu choices are ignored.
   */
  public OnItemActionListener itemListener;

  public GroupDialogHost(List<Category> groupList, FragmentActivity host) {
    groupItems = groupList;
    this.host = host;
  }

  /**
   * Receives the row position and the chosen menu label.
   */
  public interface OnItemActionListener {
    void onItemAction(int position, String item);
  }

  public static final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public GroupViewHolder(View view) {
      super(view);
      nameView = view.findViewById(R.id.group_name);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_item, parent, false);
    return new GroupViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GroupViewHolder viewHolder = (GroupViewHolder) holder;
    // The long-press listener is rebuilt on every bind, so it carries the position from this row's
    // latest bind.
    viewHolder.nameView.setText(groupItems.get(position).name);
    // 分组长按
    viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
  }

  @Override
  public int getItemCount() {
    // Follows the shared list's current size.
    return groupItems.size();
  }

}
