/*
 * Row holder with no bound content that only keeps a private reference to its item view.
 */
package app.receive.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
  private View rootView;

  public PlaceholderViewHolder(View itemView) {
    super(itemView);
    this.rootView = itemView;
  }

}
