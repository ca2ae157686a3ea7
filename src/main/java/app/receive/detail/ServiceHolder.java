/*
 * Holder that only keeps the inflated view; the adapter binds nothing to it.
 */
package app.receive.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ServiceHolder extends RecyclerView.ViewHolder {

    public ServiceHolder(View view){

        super(view);

    }
}
