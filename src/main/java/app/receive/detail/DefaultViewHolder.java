/*
 * Plain row holder that only keeps its item view, exposed as a public field.
 */
package app.receive.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultViewHolder extends RecyclerView.ViewHolder {
    public View rootView;

    public DefaultViewHolder(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }
}
