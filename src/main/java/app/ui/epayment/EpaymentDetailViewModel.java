/*
 * Loads the e-payment bill for one date in two chained calls and publishes it for the detail
 * fragment. fetchDetail first requests the patient; on code "200", onDetailLoaded copies the
 * patient fields into the shared detailData and requests the bill. handleDetailResponse turns the
 * bill into formatted service rows and totals, then posts detailData. Failures post null and leave
 * the screen through finishWithMessage, while request errors open a dialog through the ErrorView.
 * init must be called before the LiveData getters are used.
 */
package app.ui.epayment;

import app.dto.IncomeDetail;
import app.dto.OrderIncptResponse;
import app.dto.SummaryDetailEpaymentResponse;
import app.dto.PatientUserResponse;
import app.dto.PatientTransactionResponse;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.store.StoreDao;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Result;

import scheduler.SchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import th.or.galrilix.bhr.ui.main.MainActivity;

public class EpaymentDetailViewModel extends BaseViewModel<ErrorView> {
  /**
   * Filled in two steps, patient fields first and bill totals second, and reused across refreshes
   * rather than recreated.
   */
  PatientTransactionResponse<List<IncomeDetail>> detailData = new PatientTransactionResponse<>();
  /**
   * Null until init creates it.
   */
  private MutableLiveData<PatientTransactionResponse<List<IncomeDetail>>> detailLiveData;
  private MutableLiveData<Result> stateLiveData = new MutableLiveData<>();
  private Context context;


  public EpaymentDetailViewModel(StoreDao storeDao, SchedulerProvider scheduler) {
    super(storeDao, scheduler);
  }

  /**
   * Requires the Context given to init to be a MainActivity; it pops the back stack, then shows
   * the message.
   */
  public void finishWithMessage(String message){
    ((MainActivity)context).onBackPressed();
    ((MainActivity)context).showInfoDialog(message);
  }

  LiveData<PatientTransactionResponse<List<IncomeDetail>>> getDetailLiveData() {
    return this.detailLiveData;
  }


  public LiveData<Result> getStateLiveData() {
    return stateLiveData;
  }

  /**
   * context is assigned after the fetch starts; the callbacks that read it go through the ui
   * scheduler, which has to deliver them after init returns.
   */
  public void init(Context context, String selectDate) {
    detailLiveData = new MutableLiveData<>();
    fetchDetail(selectDate);
    this.context = context;
  }

  public void fetchDetail(String selectDate){
    stateLiveData.postValue(Result.running);
    getDisposables().add(getApiService().getPatient().subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response -> this.onDetailLoaded(selectDate,response), throwable -> this.onDetailLoadError(throwable)));
  }

  public void refreshDetail(String selectDate) {
    fetchDetail(selectDate);
  }

  public void showErrorDialog(String title, String message){
    getView().showError(title, message);
  }

  private void onDetailLoaded(String selectDate, app.response.OpenIdResponse response) {
    if (response != null) {
      // Any other code posts null and leaves the screen with the server message; a null message
      // code throws here.
      if (response.getMessageCode().equals("200")) {
        // getResult() is cast to PatientUserResponse; any other result type throws ClassCastException.
        PatientUserResponse patientInfo = (PatientUserResponse) response.getResult();
        detailData.setPage("detailPage");
        detailData.setMethodPay("");
        String hn = patientInfo.getHn();
        String pName = patientInfo.getPName();
        String fName = patientInfo.getFName();
        String lName = patientInfo.getLName();
        String ptTypeDesc = patientInfo.getPtTypeDesc();
        String pid = patientInfo.getPid();
        detailData.setSelectDate(selectDate);
        // Keeps the text before the first "T", or the whole string if there is none, then formats
        // it for display; a null selectDate throws.
        detailData.setDateVisit(DateUtils.formatIsoDateText(selectDate.split("T")[0]));
        detailData.setHn(hn);
        detailData.setPName(pName);
        detailData.setFName(fName);
        detailData.setLName(lName);
        detailData.setPtTypeDesc(ptTypeDesc);
        detailData.setPid(pid);
        String epaymentUuid = CommonUtils.getEpaymentUuid(context);

        // The bill is looked up by selectDate, the stored e-payment uuid and the patient's hn.
        getDisposables().add(getApiService().getBillDetail(selectDate,epaymentUuid,hn).subscribeOn(getScheduler().io()).observeOn(getScheduler().ui()).subscribe(response2 -> this.handleDetailResponse(response2), throwable -> this.handleDetailError(throwable)));

      } else {
        detailLiveData.postValue(null);
        finishWithMessage(response.getMessage());
      }
      // Posted as soon as the patient reply is handled, before the bill request returns, so the
      // fragment's spinner stops early.
      stateLiveData.postValue(Result.success);
    } else {
      detailLiveData.postValue(null);
      finishWithMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
    }
    stateLiveData.postValue(Result.success);
  }

  /**
   * Only code "200" with a non-empty incpt array produces rows. Every other case posts null and
   * leaves through finishWithMessage, and each path ends with Result.success.
   */
  private void handleDetailResponse(app.response.OpenIdResponse response) {

    if (response != null) {
      if (response.getMessageCode().equals("200")) {
        detailData.setResponseOrder(response);
        // This local SummaryDetailEpaymentResponse shadows the field, so inside this branch the field is reached
        // only as this.detailData.
        SummaryDetailEpaymentResponse detailData = (SummaryDetailEpaymentResponse) response.getResult();
        OrderIncptResponse[] serviceData = (OrderIncptResponse[]) detailData.getIncpt();
        if(serviceData!=null) {
          if (serviceData.length > 0) {
            List<IncomeDetail> serviceList = new ArrayList<>();
            for (int i = 0; i < serviceData.length; i++) {
              IncomeDetail detail = new IncomeDetail();
              String incgrpName = serviceData[i].getIncgrpName();
              // Amounts arrive as strings; "%.2f" turns "1234.5" into "1234.50" with the default
              // locale's decimal separator, and a null or non-numeric amount throws.
              double incamt = Double.parseDouble(serviceData[i].getPayAmt());
              detail.setIncgrpName(incgrpName);
              detail.setIncamt(String.format("%.2f", incamt));
              serviceList.add(detail);
            }
            String sumIncAmt = String.format("%.2f", Double.parseDouble(detailData.getSumIncAmt()));
            String sumRfndAmt = String.format("%.2f", Double.parseDouble(detailData.getSumRfndAmt()));
            String sumUnrfndAmt = String.format("%.2f", Double.parseDouble(detailData.getSumUnrfndAmt()));
            String sumPayAmt = String.format("%.2f", Double.parseDouble(detailData.getSumPayAmt()));
            this.detailData.setServiceList(serviceList);
            this.detailData.setSumIncAmt(sumIncAmt);
            this.detailData.setSumRfndAmt(sumRfndAmt);
            this.detailData.setSumUnrfndAmt(sumUnrfndAmt);
            this.detailData.setTotalPaid(sumPayAmt);
            if (this.detailData != null) {
              if (serviceList.size() > 0) {
                detailLiveData.postValue(this.detailData);
              } else {
                detailLiveData.postValue(null);
              }

            } else {
              detailLiveData.postValue(null);
            }
            stateLiveData.postValue(Result.success);
          } else {
            detailLiveData.postValue(null);
            finishWithMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
          }
        }
        else{
          detailLiveData.postValue(null);
          finishWithMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
        }
      }
      else {
        if (response.getMessageCode().equals("50013")){
          detailLiveData.postValue(null);
          finishWithMessage(response.getMessage());
        }
        else if (response.getMessageCode().equals("204")){
          detailLiveData.postValue(null);
          finishWithMessage(response.getMessage());
        }
        else{
          detailLiveData.postValue(null);
          finishWithMessage(response.getMessage());
        }
      }
      stateLiveData.postValue(Result.success);
    } else {
      detailLiveData.postValue(null);
      finishWithMessage("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง");
    }
    stateLiveData.postValue(Result.success);

  }

  /**
   * The throwable's message serves as both dialog title and body; success is posted so the spinner
   * stops, and detailLiveData keeps its previous value.
   */
  private void handleDetailError(Throwable throwable) {
    showErrorDialog(throwable.getMessage(), throwable.getMessage());
  stateLiveData.postValue(Result.success);
  }


  /**
   * Same handling as handleDetailError, for a failed patient request.
   */
  private void onDetailLoadError(Throwable throwable) {
    showErrorDialog(throwable.getMessage(), throwable.getMessage());
    stateLiveData.postValue(Result.success);
  }
}
