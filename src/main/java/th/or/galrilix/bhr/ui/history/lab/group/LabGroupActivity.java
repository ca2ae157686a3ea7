/*
 * Shows the lab result groups for either one lab date, passed as the "lab_at" extra, or one
 * treatment visit, passed as "treatmentAt", in a paged list with pull-to-refresh. onCreate reads
 * both extras and hands them to LabGroupViewModel. Only then does it build the toolbar and the
 * list, because the view model creates its paged list during init. The paged list feeds
 * LabGroupAdapter, and the status LiveData drives the refresh spinner and the snackbars. Tapping a
 * group opens LabActivity with that group's label and count.
 */
package th.or.galrilix.bhr.ui.history.lab.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.data.model.WaitStatus;
import app.databinding.AccountListBinding;
import app.util.DateUtils;
import app.util.Result;
import app.util.SnackbarUtils;

import listener.ApmCardListener;

import th.or.galrilix.bhr.R;
import th.or.galrilix.bhr.ui.history.lab.lab.LabActivity;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalDate;

public class LabGroupActivity extends BaseActivity<AccountListBinding, LabGroupViewModel>
    implements ApmCardListener<WaitStatus> {

  /**
   * Set from outside by LabGroupActivityInjector. onCreate calls setView on it, so it must be set
   * before that call or a NullPointerException follows.
   */
  LabGroupViewModel viewModel;
  private AccountListBinding binding;
  private LabGroupAdapter adapter;
  /**
   * When treatmentAt is empty, setupToolbar parses this string with DateUtils.dateOnlyFormatter,
   * so it must be in that format.
   */
  private String labAt;
  /**
   * A non-empty value switches the title, the subtitle and the analytics screen name to the
   * treatment-visit variant.
   */
  private String treatmentAt;

  /**
   * Builds "<appointment label> <date> <time label> <time> <time title>" and enlarges (1.1x) and
   * tints in colorAccent only the date and the time, each with its trailing space. The span bounds
   * are summed lengths: with a 6-char label, a 12-char date and a 5-char time label, the date span
   * runs from 6 to 18, from then moves to 23, and a 6-char time gives a time span of 23 to 29.
   */
  private SpannableStringBuilder buildSubtitle(LocalDateTime date) {
    String appointmentDate = getString(R.string.appointment_date) + " ";
    String time = getString(R.string.time) + " ";
    String timeTitle = getString(R.string.time_title);
    String dateAt = DateUtils.formatFullDateThai(date) + " ";
    String timeAt = DateUtils.formatTimeThai(date) + " ";
    int color = ResourcesCompat.getColor(getResources(), R.color.colorAccent, null);

    final SpannableStringBuilder builder = new SpannableStringBuilder();
    builder.append(appointmentDate)
        .append(dateAt)
        .append(time)
        .append(timeAt)
        .append(timeTitle);

    int from = appointmentDate.length() + dateAt.length();
    builder.setSpan(new RelativeSizeSpan(1.1f), appointmentDate.length(), from,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(new ForegroundColorSpan(color), appointmentDate.length(), from, 0);

    from += time.length();
    int to = from + timeAt.length();
    builder.setSpan(new RelativeSizeSpan(1.1f), from, to,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.setSpan(new ForegroundColorSpan(color), from, to, 0);
    return builder;
  }

  private void setupRecyclerView() {
    binding.refreshLayout.setColorSchemeResources(
        R.color.mPrimaryGradientStart,
        R.color.mPrimaryGradientEnd,
        R.color.mPink);

    // The activity itself is the click listener, so row taps come back to onItemClick.
    adapter = new LabGroupAdapter(this, viewModel);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Observed only after viewModel.init, because init replaces the pagedList LiveData. Observing
    // earlier would watch the initial empty LiveData, which nothing sets.
    viewModel.getPagedList()
        .observe(this, this::showLabGroups);
    viewModel.getStatus()
        .observe(this, this::handleStatus);
    binding.refreshLayout.setOnRefreshListener(this::onRefresh);

    final String empty =
        String.format(getString(R.string.empty_list), getString(R.string.laboratory_results));
    binding.titleText.setText(empty);
  }

  private void setupToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // A treatment visit gets the generic lab results title. Otherwise the title is the lab date,
      // parsed from labAt and reformatted, and the parse throws if labAt is null or not in
      // dateOnlyFormatter's format.
      if (!TextUtils.isEmpty(treatmentAt)) {
        getSupportActionBar().setTitle(getString(R.string.laboratory_results));
      } else {
        getSupportActionBar().setTitle(
            DateUtils.formatLocalDateThai(
                LocalDate.parse(labAt, DateUtils.dateOnlyFormatter))
        );
      }
    }
    // The navigation arrow simply finishes this activity.
    toolbar.setNavigationOnClickListener(this::onNavigateUp);
  }

  /**
   * Runs on each new PagedList, and the empty view replaces the list when the list has no items.
   * The subtitle is set only for a treatment visit with at least one group, with treatmentAt
   * parsed by DateUtils.isoFormatter.
   */
  private void showLabGroups(PagedList<WaitStatus> labGroups) {
    adapter.submitList(labGroups);
    if (labGroups.isEmpty()) {
      binding.recyclerView.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
    } else {
      binding.recyclerView.setVisibility(View.VISIBLE);
      binding.emptyView.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(treatmentAt)) {
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(buildSubtitle(LocalDateTime.parse(treatmentAt, DateUtils.isoFormatter)));
      }
    }
  }

  /**
   * A null status is ignored. RUNNING shows the spinner, and any other status hides it. FAILED
   * adds a snackbar with its own message, while UNAVAILABLE and SERVER_ERRORS add fixed texts. A
   * FAILED status with an empty message only hides the spinner.
   */
  private void handleStatus(Result status) {
    if (status != null) {
      if (status.getStatus() == Result.Status.RUNNING) {
        binding.refreshLayout.setRefreshing(true);
      } else {
        binding.refreshLayout.setRefreshing(false);
        if (status.getStatus() == Result.Status.FAILED
            && !TextUtils.isEmpty(status.getMessage())) {
          SnackbarUtils.showSnackbar(binding.toolbar.getRoot(), status.getMessage());
        } else if (status.getStatus() == Result.Status.UNAVAILABLE) {
          SnackbarUtils.showSnackbar(binding.toolbar.getRoot(),
              getString(R.string.connection_problem));
        } else if (status.getStatus() == Result.Status.SERVER_ERRORS) {
          SnackbarUtils.showSnackbar(binding.getRoot(),
              getString(R.string.cannot_connect_server));
        }
      }
    }
  }

  private void onRefresh() {
    viewModel.refresh();
  }

  private void onNavigateUp(View view) {
    finish();
  }

  @Override
  public int getVariableId() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_base_history_overview;
  }

  @Override
  public LabGroupViewModel createViewModel() {
    return viewModel;
  }

  /**
   * Sends the group's label as "labGroupName" and its wait count as "labGroup". "fromOverView" is
   * true only when this screen was opened with a lab date, which is what LabHeaderActivity passes.
   */
  @Override
  public void onItemClick(WaitStatus item, int position) {
    Intent intent = new Intent(this, LabActivity.class);
    intent.putExtra("labGroupName", item.getLabel());
    intent.putExtra("labGroup", item.getWaitCount());
    intent.putExtra("fromOverView", !TextUtils.isEmpty(labAt));
    startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = getBinding();
    viewModel.setView(this);
    // The extras are read before init and setupToolbar, because both depend on labAt and
    // treatmentAt.
    labAt = getIntent().getStringExtra("lab_at");
    treatmentAt = getIntent().getStringExtra("treatmentAt");
    viewModel.init(labAt, treatmentAt);
    setupToolbar();
    setupRecyclerView();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (!TextUtils.isEmpty(treatmentAt)) {
      getAnalytics().setCurrentScreen(this, "HistoryLabGroup", null);
    } else {
      getAnalytics().setCurrentScreen(this, "LabGroupList", null);
    }
  }
}
