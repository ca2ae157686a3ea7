/*
 * Shows a list of time strings in a RecyclerView, one item_appointment_time row per entry.
 * onCreateViewHolder inflates the row through data binding and wraps it in TimeSlotViewHolder.
 * onBindViewHolder sets the row's text, the shared TimeSlotListener and its position as the
 * binding's count, and picks its colour from selectedPosition. This class sets the list, listener
 * and selection only in the constructor and has no way to change them afterwards.
 */
package app.appointment2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TextValueBinding;

import th.or.galrilix.bhr.R;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotViewHolder> {

    private ArrayList<String> times;
    private TimeSlotListener listener;
    private String selectedTime;
    private int selectedPosition;

    public TimeSlotAdapter(TimeSlotListener listener, ArrayList<String> times, String selectedTime, int selectedPosition) {
        this.listener = listener;
        this.times = times;
        this.selectedTime = selectedTime;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(TimeSlotViewHolder holder, int position) {
        String item = times.get(position);
        TextValueBinding binding = (TextValueBinding) holder.getBinding();
        binding.setLabel(item);
        binding.setTimeSlotListener(listener);
        binding.setCount(position);
        // A selectedPosition outside the list, such as -1, leaves every row in mBlackBg.
        if(selectedPosition == position) {
            binding.setTotal(R.color.colorAccent);
        } else {
            binding.setTotal(R.color.mBlackBg);
        }
    }

    @Override
    public TimeSlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_appointment_time, parent, false);
        return new TimeSlotViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        return times.size();
    }
}
