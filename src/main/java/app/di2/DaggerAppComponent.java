/*
 * Wires each injectable activity, fragment, navigator and broadcast receiver to a per-instance
 * injector that hands it a presenter, view model, view model factory or pager adapter, most of
 * them built from two process-wide dependencies: the StoreDao from bindDataSourceProvider and the
 * SchedulerProvider from provideCallAdapterFactoryProvider. Builder takes the Application,
 * initialize lays down one provider per subcomponent factory and then the process-level store
 * chain, and inject(MainApplication) installs the activity and broadcast-receiver dispatchers.
 * When a target injects itself, the dispatcher looks up its class in the factory map, asks the
 * matching factory for a new subcomponent and calls its inject, which calls static
 * members-injector methods on the target. The subcomponent classes are inner, non-static classes,
 * so they read the outer providers through DaggerAppComponent.this.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import about.NavigationModel;

import forgetlasercode.RetryMembersInjector;
import forgetlasercode.RetrySubcomponent;
import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthFragment;
import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthModule;
import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthPresenter;
import forgetlasercode.dateofbirth.ForgetLaserCodeDateOfBirthSubcomponent;

import app.allergic.ui.AllergicFragment;
import app.allergic.ui.AllergicFragmentSubcomponent;
import app.allergic.ui.AllergicFragment_MembersInjector;
import app.allergic.ui.AllergicModule;
import app.allergic.ui.AllergicModule_ProvideAllergicViewModelFactory;
import app.allergic.ui.AllergicModule_ProvideViewModelFactoryFactory;
import app.allergic.ui.AllergicViewModel;
import app.appointment.AppointmentFragment;
import app.appointment.AppointmentFragmentInjector;
import app.appointment.AppointmentModule;
import app.appointment.AppointmentViewModelFactory;
import app.appointment.PagerAdapter;
import app.appointment.ViewModelProviderFactory;
import app.appointment.online.AppointmentOnlineViewModel;
import app.appointment2.AppointmentOnlineFragment;
import app.appointment2.PresenterProviderFactory;
import app.medicinehistory.MedicineHistoryModule;
import app.medicinehistory.MedicineHistoryModule_ProvidePresenterFactory;
import app.changepassword.ChangePasswordFragment_MembersInjector;
import app.changepassword.ChangePasswordModule_ProvidePresenterFactory;
import app.contact.ContactModule;
import app.contact.ContactModule_PresenterFactory;
import app.contact.ContactPresenter;
import app.data.dao.DatabaseRepository;
import app.data.dao.DatabaseRepositoryFactory;
import app.data.dao.EntityDao;
import app.di.ApiService;
import app.di.ServiceFactory;
import app.di.ServiceProvider;
import app.duplicate.DuplicateCitizenIdFragment;
import app.duplicate.DuplicateCitizenIdFragmentSubcomponent;
import app.duplicate.DuplicateCitizenIdFragment_MembersInjector;
import app.duplicate.DuplicateCitizenIdPresenter;
import app.egov.api.EgovApi;
import app.egov.api.EgovApiProvider;
import app.forgetpassword.ForgetStepOneFragment;
import app.forgetpassword.ForgetStepOneFragment_MembersInjector;
import app.forgetpassword.ForgetStepOneModule;
import app.forgetpassword.ForgetStepOneModule_ProvidePresenterFactory;
import app.forgetpassword.ForgetStepOnePresenter;
import app.forgetpassword.ForgetStepOneSubcomponent;
import app.forgetpassword2.ForgetFragmentInjector;
import app.forgetpassword2.ForgetModule;
import app.forgetpassword2.ForgetPresenterFactory;
import app.forgetpassword2.ForgetViaMobileOtpFragment;
import app.forgetpassword2.ForgetViaMobilePresenter;
import app.forgetpassword2.ForgetViaMobileSubcomponent;
import app.history.HistoryFragment;
import app.history.HistoryFragment_MembersInjector;
import app.history.HistoryModule_PagerAdapterFactory;
import app.history.HistoryModule_ViewModelFactory;
import app.history.HistoryPagerAdapter;
import app.history.HistorySubcomponent;
import app.history.epayment.CompleteEpaymentFragment;
import app.history.epayment.CompleteEpaymentInjector;
import app.history.epayment.CompleteEpaymentModule;
import app.history.epayment.CompleteEpaymentModule_ProvideViewModelFactory;
import app.history.epayment.CompleteEpaymentModule_ProvideViewModelFactoryFactory;
import app.history.epayment.CompleteEpaymentSubcomponent;
import app.history.epayment.CompleteEpaymentViewModel;
import app.history.group.GroupFactory;
import app.history.group.GroupModule;
import app.history2.HistoryOverviewFragment;
import app.history2.HistoryOverviewFragment_MembersInjector;
import app.history2.HistoryOverviewSubcomponent;
import app.history3.HistoryListFragment;
import app.history3.HistoryListFragment_MembersInjector;
import app.history3.HistoryListSubcomponent;
import app.history3.HistoryListViewModel;
import app.history3.HistoryModule_ProvideViewModelFactoryProvider;
import app.injection.history.HistoryModuleFactory;
import app.injection.history.HistoryPresenter;
import app.lasercode.ForgetLaserCodeFragment;
import app.lasercode.ForgetLaserCodeFragmentInjector;
import app.lasercode.ForgetLaserCodeModule;
import app.lasercode.ForgetLaserCodeModuleProvidesFactory;
import app.lasercode.ForgetLaserCodePresenter;
import app.lasercode.ForgetLaserCodeSubcomponent;
import app.login.LoginModule;
import app.module.presenter.CitizenPresenter;
import app.payment.flow.EPaymentPresenter;
import app.payment.flow.EPaymentPresenterFactory;
import app.payment.flow.MainModule;
import app.payment.flow.MainPagerAdapter;
import app.payment.status.EpaymentModule;
import app.payment.status.EpaymentStatusFragment;
import app.payment.status.EpaymentStatusFragmentSubcomponent;
import app.payment.status.EpaymentStatusFragment_MembersInjector;
import app.payment.status.EpaymentStatusPresenter;
import app.payment.transaction.TransactionModule;
import app.payment.transaction.TransactionPresenter;
import app.payment.transaction.TransactionPresenterFactory;
import app.verifycitizen.VerifyCitizenIdFragment;
import app.verifycitizen.VerifyCitizenIdFragment_MembersInjector;
import app.verifycitizen.VerifyCitizenIdModule;
import app.verifycitizen.VerifyCitizenIdModule_ProvidePresenterFactory;
import app.verifycitizen.VerifyCitizenIdPresenter;
import app.verifycitizen.VerifyCitizenIdSubcomponent;
import app.personalinfo.RegisterPresenter_Factory;
import app.provider.CacheProvider;
import app.provider.ServiceModule;
import app.provider.Session;
import app.provider.SessionProvider;
import app.register.RegisterPrepareFragment;
import app.register.RegisterPrepareFragment_MembersInjector;
import app.register.RegisterPrepareModule;
import app.register.RegisterPrepareModule_ProvidePresenterFactory;
import app.register.RegisterPreparePresenter;
import app.register.RegisterPrepareSubcomponent;
import app.register.birthdate.BirthDateFragment;
import app.register.birthdate.BirthDateFragmentComponent;
import app.register.birthdate.BirthDateFragmentMembersInjector;
import app.register.birthdate.BirthDateModule;
import app.register.birthdate.BirthDatePresenter;
import app.register.birthdate.BirthDatePresenterFactory;
import app.register.di.Screen;
import app.register.di.ScreenModule;
import app.register.di.ScreenProviderFactory;
import app.register2.RegisterFragmentComponent;
import app.register2.RegisterStep5Fragment;
import app.settings.SettingsFragment;
import app.settings.SettingsFragmentMembersInjector;
import app.settings.SettingsFragmentSubcomponent;
import app.settings.SettingsModule;
import app.settings.SettingsViewModel;
import app.settings.SettingsViewModelProvider;
import app.store.DelegatingStoreDao;
import app.store.DelegatingStoreDaoFactory;
import app.store.StoreDao;
import app.ui.epayment.EpaymentDetailFragment;
import app.ui.epayment.EpaymentDetailFragmentInjector;
import app.ui.epayment.EpaymentDetailSubcomponent;
import app.ui.epayment.EpaymentDetailViewModel;
import app.ui.epayment.ViewModelModule;
import app.ui.epayment.ViewModelModule_ProvideViewModelFactory;
import app.ui.epayment.ViewModelModule_ProvideViewModelFactoryFactory;
import app.ui.pendingepayment.PendingEpaymentFragment;
import app.ui.pendingepayment.PendingFragmentInjector;
import app.ui.pendingepayment.PendingFragmentSubcomponent;
import app.ui.pendingepayment.PendingModule;
import app.ui.pendingepayment.PendingPresenter;
import app.ui.pendingepayment.PendingPresenterFactory;
import app.ui.pendingepayment.PendingViewModelFactoryProvider;
import app.verify.VerifyFragmentInjector;
import app.verify.VerifyLaserCodeFragment;
import app.verify.VerifyModuleProvideFactory;
import app.verify.birthdate.ProvidePresenterFactory;
import app.verify.birthdate.VerifyDateOfBirthFragment;
import app.verify.birthdate.VerifyDateOfBirthModule;
import app.verify.birthdate.VerifyDateOfBirthPresenter;
import app.verify.birthdate.VerifyDateOfBirthSubcomponent;
import app.verify.retry.RetryStepFragment;
import app.verify.retry.RetryStepFragment_MembersInjector;
import app.verifymobile.VerifyMobileModule_ProvidePresenterFactory;
import app.verifymobile2.VerifyMobileFragmentInjector;
import app.verifymobile2.VerifyMobileViewModelFactory;
import app.verifymobile3.VerifyMobilePresenterFactory;
import app.verifymobile3.VerifyMobilePresenterInjector;
import app.welcome.WelcomeViewModel;
import app.fullname.FullNameFragmentInjector;
import app.fullname.FullNamePresenterInjector;

import appointment.AppointmentListFragment;
import appointment.AppointmentListModule;
import appointment.AppointmentListViewModel;
import appointment.AppointmentProvidesFactory;
import appointment.AppointmentViewModelInjector;
import appointment.room.AppointmentOnlineRoomFragment;
import appointment.room.AppointmentRoomFragmentInjector;
import appointment.room.AppointmentRoomSubcomponent;
import appointment.room.AppointmentRoomViewModel;
import appointment.room.ProvideRoomViewModelFactory;
import appointment.room.RoomViewModelFactory;

import changepassword.ChangePasswordFragmentInjector;
import changepassword.ChangePasswordPresenterFactory;

import channel.ChannelFactoryProvider;
import channel.ChannelFragment;
import channel.ChannelFragmentComponent;
import channel.ChannelFragmentInjector;
import channel.ChannelModule;
import channel.ChannelViewModel;
import channel.ChannelViewModelFactory;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import deactivate.DeactivateNavigator;
import deactivate.DeactivateNavigatorInjector;

import di.core.InstanceFactory;
import di.core.Preconditions;
import di.core.ScopedProvider;

import forgetpassword.ForgetPasswordFactoryProvider;
import forgetpassword.ForgetPasswordFragment;
import forgetpassword.ForgetPasswordFragmentInjector;
import forgetpassword.ForgetPasswordModule;
import forgetpassword.ForgetPasswordSubcomponent;
import forgetpassword.ForgetPasswordViewModel;
import forgetpassword.ForgetPasswordViewModelProvider;

import forgotpassword.ForgotPasswordFragment;
import forgotpassword.ForgotPasswordFragmentInjector;
import forgotpassword.ForgotPasswordModule;
import forgotpassword.ForgotPasswordPresenter;
import forgotpassword.ForgotPasswordPresenterFactory;
import forgotpassword.ForgotPasswordSubcomponent;

import history.HistoryPresenterFactory;
import history.HistoryPresenterModule;
import history.VisitSearchPresenter;
import history.header.HistoryHeaderModule;
import history.header.HistoryHeaderModule_ProvideHeaderFactory;

import inject.account.AccountModule;
import inject.account.AccountModuleProvider;
import inject.account.AccountViewModel;
import inject.detail.DetailModule;
import inject.detail.DetailModuleProvider;
import inject.detail.DetailViewModel;
import inject.vaccinehistory.VaccineHistoryModule;
import inject.vaccinehistory.VaccineHistoryModuleProvider;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import lab.LabModule;
import lab.LabPresenterFactory;

import password.ChangePasswordViewModel;

import pin.PinModule;
import pin.PinViewModel;
import pin.PinViewModelFactory;

import queue2.QueueFragment;
import queue2.QueueFragmentMembersInjector;
import queue2.QueueFragmentSubcomponent;
import queue2.QueueModule;
import queue2.QueueViewModel;
import queue2.QueueViewModelFactoryProvider;
import queue2.QueueViewModelProvider;

import recipient.RecipientFragment;
import recipient.RecipientFragmentInjector;
import recipient.RecipientViewModel;

import refer.ReferListFragment;
import refer.ReferListFragmentMembersInjector;
import refer.ReferListSubcomponent;
import refer.ReferModule;
import refer.ReferModuleProvideReferViewModelFactory;
import refer.ReferModuleProvideViewModelFactoryFactory;
import refer.ReferViewModel;

import referdetail.ScrollHandler;

import register.RegisterStep3Fragment;
import register.RegisterStep3Fragment_MembersInjector;
import register.RegisterStep3Module;
import register.RegisterStep3Module_ProvidePresenterFactory;
import register.RegisterStep3Presenter;
import register.RegisterStep3Subcomponent;
import register.name.RegisterNameFragment;
import register.name.RegisterPresenterInjector;
import register.name.RegisterPresenterProvider;

import registration.RegisterPresenterFactory;
import registration.RegisterPresenterModule;
import registration.RegisterStep1Fragment;

import paidhistory.PaidHistoryFragment;
import paidhistory.PaidHistoryFragmentInjector;
import paidhistory.PaidHistoryFragmentSubcomponent;
import paidhistory.PaidHistoryModule;
import paidhistory.PaidHistoryViewModel;
import paidhistory.PaidHistoryViewModelFactoryProvider;
import paidhistory.PaidHistoryViewModelProvider;

import resetpassword.ResetPasswordFragment;
import resetpassword.ResetPasswordFragmentInjector;
import resetpassword.ResetPasswordFragmentSubcomponent;
import resetpassword.ResetPasswordModule;
import resetpassword.ResetPasswordPresenter;
import resetpassword.ResetPasswordPresenterFactory;

import scheduler.SchedulerProvider;

import selectaccount.SelectAccountFragment;
import selectaccount.SelectAccountFragmentInjector;

import lasercode.LaserCodeFragment;
import lasercode.LaserCodeFragmentInjector;
import lasercode.LaserCodeFragmentSubcomponent;
import lasercode.LaserCodeModule;
import lasercode.LaserCodePresenter;
import lasercode.LaserCodePresenterFactory;

import setting.SettingPresenter;

import settings.SecuritySettingsFragment;
import settings.SecuritySettingsFragment_MembersInjector;
import settings.SecuritySettingsModule;
import settings.SecuritySettingsModule_ProvidePresenterFactory;
import settings.SecuritySettingsModule_ProvideViewModelFactoryFactory;
import settings.SecuritySettingsPresenter;
import settings.SecuritySettingsSubcomponent;

import splash.SplashPresenter;

import th.or.galrilix.bhr.MainApplication;
import th.or.galrilix.bhr.MainApplicationInjector;
import th.or.galrilix.bhr.data.room.AppDatabase;
import th.or.galrilix.bhr.ui.appointment.detail.AppointmentDetailActivity;
import th.or.galrilix.bhr.ui.appointment.detail.AppointmentDetailInjector;
import th.or.galrilix.bhr.ui.appointment.online.AppointmentOnlineActivity;
import th.or.galrilix.bhr.ui.appointment.online.AppointmentOnlineInjector;
import th.or.galrilix.bhr.ui.authen.forgetpassword.base.ForgetPasswordActivity;
import th.or.galrilix.bhr.ui.authen.forgetpassword.base.ForgetPasswordActivityInjector;
import th.or.galrilix.bhr.ui.authen.forgetpassword.lasercode.ForgetViaLaserCodeActivity;
import th.or.galrilix.bhr.ui.authen.forgetpassword.lasercode.ForgetViaLaserCodeActivityInjector;
import th.or.galrilix.bhr.ui.authen.forgetpassword.mobile.ForgetViaMobileActivity;
import th.or.galrilix.bhr.ui.authen.forgetpassword.mobile.ForgetViaMobileActivityInjector;
import th.or.galrilix.bhr.ui.authen.login.LoginActivity;
import th.or.galrilix.bhr.ui.authen.login.LoginActivityInjector;
import th.or.galrilix.bhr.ui.authen.login.verify.VerifyActivity;
import th.or.galrilix.bhr.ui.authen.login.verify.VerifyActivityInjector;
import th.or.galrilix.bhr.ui.authen.register.RegisterActivity;
import th.or.galrilix.bhr.ui.authen.register.RegisterActivityInjector;
import th.or.galrilix.bhr.ui.authen.register.complete.RegisterCompleteActivity;
import th.or.galrilix.bhr.ui.authen.register.complete.RegisterCompleteActivityInjector;
import th.or.galrilix.bhr.ui.history.detail.HistoryDetailActivity;
import th.or.galrilix.bhr.ui.history.detail.HistoryDetailActivityInjector;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisActivity;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisActivityInjector;
import th.or.galrilix.bhr.ui.history.diagnosis.DiagnosisViewModel;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupActivity;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupActivityInjector;
import th.or.galrilix.bhr.ui.history.lab.group.LabGroupViewModel;
import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderActivity;
import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderActivityInjector;
import th.or.galrilix.bhr.ui.history.lab.header.LabHeaderViewModel;
import th.or.galrilix.bhr.ui.history.lab.lab.LabActivity;
import th.or.galrilix.bhr.ui.history.lab.lab.LabActivityInjector;
import th.or.galrilix.bhr.ui.history.lab.lab.LabViewModel;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivity;
import th.or.galrilix.bhr.ui.history.medicine.MedicineActivityInjector;
import th.or.galrilix.bhr.ui.history.medicine.MedicineViewModel;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryActivity;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryInjector;
import th.or.galrilix.bhr.ui.history.surgery.SurgeryViewModel;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineActivity;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineInjector;
import th.or.galrilix.bhr.ui.history.vaccine.VaccineViewModel;
import th.or.galrilix.bhr.ui.history.vitalsign.VitalsignActivity;
import th.or.galrilix.bhr.ui.history.vitalsign.VitalsignPresenterInjector;
import th.or.galrilix.bhr.ui.history.xray.XrayActivity;
import th.or.galrilix.bhr.ui.history.xray.XrayPresenterInjector;
import th.or.galrilix.bhr.ui.history.xray.XrayViewModel;
import th.or.galrilix.bhr.ui.main.MainActivity;
import th.or.galrilix.bhr.ui.main.MainActivityInjector;
import th.or.galrilix.bhr.ui.pin.ui.PinCodeActivity;
import th.or.galrilix.bhr.ui.pin.ui.PinCodePresenterInjector;
import th.or.galrilix.bhr.ui.refer.detail.ReferDetailActivity;
import th.or.galrilix.bhr.ui.refer.detail.ReferDetailActivityMembersInjector;
import th.or.galrilix.bhr.ui.rewardconsent.RewardConsentActivity;
import th.or.galrilix.bhr.ui.rewardconsent.RewardConsentActivityMembersInjector;
import th.or.galrilix.bhr.ui.settings.about.AboutUsActivity;
import th.or.galrilix.bhr.ui.settings.about.AboutUsActivityMembersInjector;
import th.or.galrilix.bhr.ui.settings.changePassword.ChangePasswordActivity;
import th.or.galrilix.bhr.ui.settings.changePassword.ChangePasswordActivityMembersInjector;
import th.or.galrilix.bhr.ui.settings.contactUs.ContactUsActivity;
import th.or.galrilix.bhr.ui.settings.contactUs.ContactUsActivityMembersInjector;
import th.or.galrilix.bhr.ui.settings.deactivate.DeactivateViewModel;
import th.or.galrilix.bhr.ui.settings.deactivate.SettingDeactivateActivity;
import th.or.galrilix.bhr.ui.settings.deactivate.SettingDeactivateActivityMembersInjector;
import th.or.galrilix.bhr.ui.settings.deactivate.SettingDeactivateModule;
import th.or.galrilix.bhr.ui.settings.deactivate.SettingDeactivateModule_ProvidePresenterFactory;
import th.or.galrilix.bhr.ui.settings.profile.ProfileActivity;
import th.or.galrilix.bhr.ui.settings.profile.ProfilePresenterBinder;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivity;
import th.or.galrilix.bhr.ui.settings.setting.SettingActivityInjector;
import th.or.galrilix.bhr.ui.settings.verifyEmail.VerifyEmailActivity;
import th.or.galrilix.bhr.ui.settings.verifyEmail.VerifyEmailActivityInjector;
import th.or.galrilix.bhr.ui.settings.verifyMobile.VerifyMobileActivity;
import th.or.galrilix.bhr.ui.settings.verifyMobile.VerifyMobileActivityInjector;
import th.or.galrilix.bhr.ui.splash.SplashActivity;
import th.or.galrilix.bhr.ui.splash.SplashActivityInjector;
import th.or.galrilix.bhr.ui.webview.epayment.WebviewEpaymentActivity;
import th.or.galrilix.bhr.ui.webview.epayment.WebviewEpaymentActivityInjector;
import th.or.galrilix.bhr.ui.webview.util.WebviewActivity;
import th.or.galrilix.bhr.ui.webview.util.WebviewActivityInjector;
import th.or.galrilix.bhr.utils.broadcast.MyAlarmReceiver;
import th.or.galrilix.bhr.utils.broadcast.MyAlarmReceiverInjector;
import th.or.galrilix.bhr.utils.broadcast.MyRebootReceiver;
import th.or.galrilix.bhr.utils.broadcast.MyRebootReceiverInjector;

import ui.form.FormViewModel;
import ui.summary.SummaryModule;
import ui.summary.SummaryModule_ProvideFactory;
import ui.summary.SummaryPresenter;
import ui.verify.VerifyFragmentMembersInjector;
import ui.verify.VerifyFullNameFragment;
import ui.verify.VerifyModule_ProvideFactory;

import verify.VerifyFragment;
import verify.VerifyModuleProvidePresenterFactory;

/**
 * Builds the AppModule bindings once per process and one subcomponent per injected activity, fragment
 * and receiver. Every injector created here dispatches over the same map of subcomponent factories,
 * so an activity's fragment injector and the application's injectors know every screen.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent factory providers: each is assigned once in initialize, read only when the
   * factory map is built, and returns a new factory object on every get().
   */
  private Provider<AndroidInjector.Factory<AboutUsActivity>> aboutUsActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<AppointmentDetailActivity>> appointmentDetailActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<AppointmentOnlineActivity>> appointmentOnlineActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<ChangePasswordActivity>> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<ContactUsActivity>> contactUsActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<DiagnosisActivity>> diagnosisActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<ForgetPasswordActivity>> forgetPasswordActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<ForgetViaLaserCodeActivity>> forgetViaLaserCodeActivitySubcomponentFactoryProvider;

  /**
   * Typed with the screen's own Builder interface instead of AndroidInjector.Factory; the map
   * stores it through a raw cast, so the compiler checks nothing there and dispatch relies on the
   * returned object also being an AndroidInjector.Factory for ForgetViaMobileActivity.
   */
  private Provider<ForgetViaMobileActivitySubcomponent.Builder> forgetViaMobileActivitySubcomponentFactoryProvider;

  private Provider<HistoryDetailActivitySubcomponent.Builder> historyDetailActivitySubcomponentFactoryProvider;

  private Provider<LabActivitySubcomponent.Builder> labActivitySubcomponentFactoryProvider;

  private Provider<LabGroupActivitySubcomponent.Builder> labGroupActivitySubcomponentFactoryProvider;

  private Provider<LabHeaderActivitySubcomponent.Builder> labHeaderActivitySubcomponentFactoryProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentFactoryProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentFactoryProvider;

  private Provider<MedicineActivitySubcomponent.Builder> medicineActivitySubcomponentFactoryProvider;

  private Provider<PinCodeActivitySubcomponent.Builder> pinCodeActivitySubcomponentFactoryProvider;

  private Provider<ProfileActivitySubcomponent.Builder> profileActivitySubcomponentFactoryProvider;

  private Provider<ReferDetailActivitySubcomponent.Builder> referDetailActivitySubcomponentFactoryProvider;

  private Provider<RegisterActivitySubcomponent.Builder> registerActivitySubcomponentFactoryProvider;

  private Provider<RegisterCompleteActivitySubcomponent.Builder> registerCompleteActivitySubcomponentFactoryProvider;

  private Provider<RewardConsentActivitySubcomponent.Builder> rewardConsentActivitySubcomponentFactoryProvider;

  private Provider<SettingActivitySubcomponent.Builder> settingActivitySubcomponentFactoryProvider;

  /**
   * Plain AndroidInjector.Factory typing, like the first group; the activity fields mix both
   * styles and the map treats them alike.
   */
  private Provider<AndroidInjector.Factory<SettingDeactivateActivity>> settingDeactivateActivitySubcomponentFactoryProvider;

  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentFactoryProvider;

  private Provider<SurgeryActivitySubcomponent.Builder> surgeryActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<VaccineActivity>> vaccineActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<VerifyActivity>> verifyActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<VerifyEmailActivity>> verifyEmailActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<VerifyMobileActivity>> verifyMobileActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<VitalsignActivity>> vitalsignActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<WebviewActivity>> webviewActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<WebviewEpaymentActivity>> webviewEpaymentActivitySubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<XrayActivity>> xrayActivitySubcomponentFactoryProvider;

  /**
   * Fragment factory providers start here; they go into the same map as the activity ones, so any
   * dispatcher built in this class can resolve them.
   */
  private Provider<AllergicFragmentSubcomponent.Builder> allergicFragmentSubcomponentFactoryProvider;

  /**
   * Typed as a Factory interface rather than a Builder; both kinds expose a create method taking
   * the fragment, which is the method the dispatcher calls.
   */
  private Provider<ForgetLaserCodeDateOfBirthSubcomponent.Factory> forgetLaserCodeDateOfBirthFragmentSubcomponentFactoryProvider;

  private Provider<ForgetLaserCodeSubcomponent.Builder> forgetLaserCodeFragmentSubcomponentFactoryProvider;

  private Provider<app.appointment.AppointmentSubcomponent.Builder> appointmentFragmentSubcomponentFactoryProvider;

  /**
   * The appointment package and app.appointment each declare an AppointmentSubcomponent, so these
   * fields spell out full type names to tell them apart.
   */
  private Provider<appointment.AppointmentSubcomponent.AppointmentSubcomponentBuilder> appointmentListFragmentSubcomponentFactoryProvider;

  private Provider<app.appointment2.AppointmentSubcomponent.Builder> appointmentOnlineFragmentSubcomponentFactoryProvider;

  private Provider<AppointmentRoomSubcomponent.Builder> appointmentOnlineRoomFragmentSubcomponentFactoryProvider;

  private Provider<BirthDateFragmentComponent.Builder> birthDateFragmentSubcomponentFactoryProvider;

  /**
   * Two ChangePasswordFragment classes exist, one in app.changepassword and one in changepassword;
   * each has its own field, factory class and map key, and the map keys by Class object so the
   * shared simple name never collides.
   */
  private Provider<app.changepassword.ChangePasswordSubcomponent.Factory> appChangepasswordChangePasswordFragmentSubcomponentFactoryProvider;

  private Provider<changepassword.ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder> changepasswordChangePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ChannelFragmentComponent.Factory> channelFragmentSubcomponentFactoryProvider;

  private Provider<CompleteEpaymentSubcomponent.Builder> completeEpaymentFragmentSubcomponentFactoryProvider;

  /**
   * DeactivateNavigator gets an entry just like the screens, so whichever dispatcher is handed one
   * can inject it.
   */
  private Provider<AndroidInjector.Factory<DeactivateNavigator>> deactivateNavigatorSubcomponentFactoryProvider;

  private Provider<DuplicateCitizenIdFragmentSubcomponent.Builder> duplicateCitizenIdFragmentSubcomponentFactoryProvider;

  private Provider<EpaymentDetailSubcomponent.Builder> epaymentDetailFragmentSubcomponentFactoryProvider;

  private Provider<EpaymentStatusFragmentSubcomponent.Builder> epaymentStatusFragmentSubcomponentFactoryProvider;

  private Provider<ForgetPasswordSubcomponent.Builder> forgetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<ForgetStepOneSubcomponent.Factory> forgetStepOneFragmentSubcomponentFactoryProvider;

  private Provider<ForgetViaMobileSubcomponent.Builder> forgetViaMobileOtpFragmentSubcomponentFactoryProvider;

  private Provider<ForgotPasswordSubcomponent.Builder> forgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<HistorySubcomponent.Builder> historyFragmentSubcomponentFactoryProvider;

  private Provider<HistoryListSubcomponent.Builder> historyListFragmentSubcomponentFactoryProvider;

  private Provider<HistoryOverviewSubcomponent.Factory> historyOverviewFragmentSubcomponentFactoryProvider;

  private Provider<VerifyCitizenIdSubcomponent.Builder> verifyCitizenIdFragmentSubcomponentFactoryProvider;

  private Provider<PendingFragmentSubcomponent.Builder> pendingEpaymentFragmentSubcomponentFactoryProvider;

  private Provider<QueueFragmentSubcomponent.Builder> queueFragmentSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<RecipientFragment>> recipientFragmentSubcomponentFactoryProvider;

  private Provider<ReferListSubcomponent.Builder> referListFragmentSubcomponentFactoryProvider;

  /**
   * Register fragments from app.personalinfo, app.register3 and register.name each get a field;
   * their subcomponent types differ even where the simple names match.
   */
  private Provider<app.personalinfo.RegisterFragmentSubcomponent.Builder> appPersonalinfoRegisterFragmentSubcomponentFactoryProvider;

  private Provider<app.register3.RegisterSubcomponent.Factory> appRegister3RegisterFragmentSubcomponentFactoryProvider;

  private Provider<register.name.RegisterSubcomponent.Factory> registerNameFragmentSubcomponentFactoryProvider;

  private Provider<RegisterPrepareSubcomponent.Factory> registerPrepareFragmentSubcomponentFactoryProvider;

  private Provider<registration.RegisterFragmentSubcomponent.Builder> registerStep1FragmentSubcomponentFactoryProvider;

  private Provider<RegisterStep3Subcomponent.Builder> registerStep3FragmentSubcomponentFactoryProvider;

  private Provider<RegisterFragmentComponent.Factory> registerStep5FragmentSubcomponentFactoryProvider;

  private Provider<PaidHistoryFragmentSubcomponent.PaidHistoryFragmentSubcomponentBuilder> paidHistoryFragmentSubcomponentFactoryProvider;

  private Provider<ResetPasswordFragmentSubcomponent.Builder> resetPasswordFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by RetryStepFragment, whose subcomponent is the one place here that needs two modules at
   * once.
   */
  private Provider<AndroidInjector.Factory<RetryStepFragment>> retryStepFragmentSubcomponentFactoryProvider;

  private Provider<SecuritySettingsSubcomponent.Builder> securitySettingsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<SelectAccountFragment>> selectAccountFragmentSubcomponentFactoryProvider;

  private Provider<LaserCodeFragmentSubcomponent.Builder> laserCodeFragmentSubcomponentFactoryProvider;

  private Provider<SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentFactoryProvider;

  private Provider<VerifyDateOfBirthSubcomponent.Builder> verifyDateOfBirthFragmentSubcomponentFactoryProvider;

  private Provider<verify.VerifyFragmentSubcomponent.Factory> verifyFragmentSubcomponentFactoryProvider;

  private Provider<ui.verify.VerifyFragmentSubcomponent.Builder> verifyFullNameFragmentSubcomponentFactoryProvider;

  private Provider<app.verify.VerifyFragmentSubcomponent.Builder> verifyLaserCodeFragmentSubcomponentFactoryProvider;

  private Provider<app.verifymobile2.VerifyMobileSubcomponent.Builder> appVerifymobile2VerifyMobileFragmentSubcomponentFactoryProvider;

  private Provider<app.verifymobile3.VerifyMobileSubcomponent.Builder> appVerifymobile3VerifyMobileFragmentSubcomponentFactoryProvider;

  private Provider<RetrySubcomponent.Builder> forgetlasercodeRetryFragmentSubcomponentFactoryProvider;

  private Provider<FullNameFragmentInjector.Builder> appFullnameFullNameFragmentSubcomponentFactoryProvider;

  /**
   * Receiver factory providers; the broadcast-receiver dispatcher installed on MainApplication
   * finds its entries among these.
   */
  private Provider<AndroidInjector.Factory<MyAlarmReceiver>> myAlarmReceiverSubcomponentFactoryProvider;

  private Provider<AndroidInjector.Factory<MyRebootReceiver>> myRebootReceiverSubcomponentFactoryProvider;

  /**
   * Returns the Application given to the Builder; its only use is as the input to the context
   * provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Context taken from AppModule given the Application provider; used by the database and store
   * chain and by the pager adapters in the appointment and history fragment subcomponents.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Database handle at the bottom of the store chain; in this class it is read only by
   * databaseRepositoryProvider.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Unwrapped repository over the database; read only by the scoped secure-store provider.
   */
  private Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * EntityDao built from the repository; one of the four inputs to DelegatingStoreDao.
   */
  private Provider<EntityDao> bindSecureStoreProvider;

  /**
   * Supplies the EgovApi passed to DelegatingStoreDao; read nowhere else in this class.
   */
  private Provider<EgovApi> bindForgetPasswordPresenterProvider;

  /**
   * Gson instance passed to DelegatingStoreDao.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Unwrapped provider of DelegatingStoreDao; read only by DataSourceFactory, whose result is
   * wrapped.
   */
  private Provider<DelegatingStoreDao> delegatingStoreDaoProvider;

  /**
   * The StoreDao every presenter and view model factory here receives as its first dependency; the
   * two receivers also get it directly.
   */
  private Provider<StoreDao> bindDataSourceProvider;

  /**
   * Supplies the SchedulerProvider that every presenter and view model factory takes as its second
   * dependency and that the receivers get through injectSchedulers.
   */
  private Provider<SchedulerProvider> provideCallAdapterFactoryProvider;

  /**
   * Private, so a component only comes from Builder.build after the application has been checked.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new unmodifiable map on each call, keyed by concrete class;
   * DispatchingAndroidInjector looks up the exact runtime class of the object being injected, so a
   * subclass of a listed screen finds no entry and injection throws IllegalArgumentException.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The argument is only the expected size given to MapBuilder; adding a screen needs a new put
    // line, and the backing map grows past this size if needed.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(85)
        .put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider)
        .put(AppointmentDetailActivity.class, (Provider) appointmentDetailActivitySubcomponentFactoryProvider)
        .put(AppointmentOnlineActivity.class, (Provider) appointmentOnlineActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
        .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider)
        .put(DiagnosisActivity.class, (Provider) diagnosisActivitySubcomponentFactoryProvider)
        .put(ForgetPasswordActivity.class, (Provider) forgetPasswordActivitySubcomponentFactoryProvider)
        .put(ForgetViaLaserCodeActivity.class, (Provider) forgetViaLaserCodeActivitySubcomponentFactoryProvider)
        .put(ForgetViaMobileActivity.class, (Provider) forgetViaMobileActivitySubcomponentFactoryProvider)
        .put(HistoryDetailActivity.class, (Provider) historyDetailActivitySubcomponentFactoryProvider)
        .put(LabActivity.class, (Provider) labActivitySubcomponentFactoryProvider)
        .put(LabGroupActivity.class, (Provider) labGroupActivitySubcomponentFactoryProvider)
        .put(LabHeaderActivity.class, (Provider) labHeaderActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(MedicineActivity.class, (Provider) medicineActivitySubcomponentFactoryProvider)
        .put(PinCodeActivity.class, (Provider) pinCodeActivitySubcomponentFactoryProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
        .put(ReferDetailActivity.class, (Provider) referDetailActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
        .put(RegisterCompleteActivity.class, (Provider) registerCompleteActivitySubcomponentFactoryProvider)
        .put(RewardConsentActivity.class, (Provider) rewardConsentActivitySubcomponentFactoryProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider)
        .put(SettingDeactivateActivity.class, (Provider) settingDeactivateActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(SurgeryActivity.class, (Provider) surgeryActivitySubcomponentFactoryProvider)
        .put(VaccineActivity.class, (Provider) vaccineActivitySubcomponentFactoryProvider)
        .put(VerifyActivity.class, (Provider) verifyActivitySubcomponentFactoryProvider)
        .put(VerifyEmailActivity.class, (Provider) verifyEmailActivitySubcomponentFactoryProvider)
        .put(VerifyMobileActivity.class, (Provider) verifyMobileActivitySubcomponentFactoryProvider)
        .put(VitalsignActivity.class, (Provider) vitalsignActivitySubcomponentFactoryProvider)
        .put(WebviewActivity.class, (Provider) webviewActivitySubcomponentFactoryProvider)
        .put(WebviewEpaymentActivity.class, (Provider) webviewEpaymentActivitySubcomponentFactoryProvider)
        .put(XrayActivity.class, (Provider) xrayActivitySubcomponentFactoryProvider)
        .put(AllergicFragment.class, (Provider) allergicFragmentSubcomponentFactoryProvider)
        .put(ForgetLaserCodeDateOfBirthFragment.class, (Provider) forgetLaserCodeDateOfBirthFragmentSubcomponentFactoryProvider)
        .put(ForgetLaserCodeFragment.class, (Provider) forgetLaserCodeFragmentSubcomponentFactoryProvider)
        .put(AppointmentFragment.class, (Provider) appointmentFragmentSubcomponentFactoryProvider)
        .put(AppointmentListFragment.class, (Provider) appointmentListFragmentSubcomponentFactoryProvider)
        .put(AppointmentOnlineFragment.class, (Provider) appointmentOnlineFragmentSubcomponentFactoryProvider)
        .put(AppointmentOnlineRoomFragment.class, (Provider) appointmentOnlineRoomFragmentSubcomponentFactoryProvider)
        .put(BirthDateFragment.class, (Provider) birthDateFragmentSubcomponentFactoryProvider)
        .put(app.changepassword.ChangePasswordFragment.class, (Provider) appChangepasswordChangePasswordFragmentSubcomponentFactoryProvider)
        .put(changepassword.ChangePasswordFragment.class, (Provider) changepasswordChangePasswordFragmentSubcomponentFactoryProvider)
        .put(ChannelFragment.class, (Provider) channelFragmentSubcomponentFactoryProvider)
        .put(CompleteEpaymentFragment.class, (Provider) completeEpaymentFragmentSubcomponentFactoryProvider)
        .put(DeactivateNavigator.class, (Provider) deactivateNavigatorSubcomponentFactoryProvider)
        .put(DuplicateCitizenIdFragment.class, (Provider) duplicateCitizenIdFragmentSubcomponentFactoryProvider)
        .put(EpaymentDetailFragment.class, (Provider) epaymentDetailFragmentSubcomponentFactoryProvider)
        .put(EpaymentStatusFragment.class, (Provider) epaymentStatusFragmentSubcomponentFactoryProvider)
        .put(ForgetPasswordFragment.class, (Provider) forgetPasswordFragmentSubcomponentFactoryProvider)
        .put(ForgetStepOneFragment.class, (Provider) forgetStepOneFragmentSubcomponentFactoryProvider)
        .put(ForgetViaMobileOtpFragment.class, (Provider) forgetViaMobileOtpFragmentSubcomponentFactoryProvider)
        .put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider)
        .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider)
        .put(HistoryListFragment.class, (Provider) historyListFragmentSubcomponentFactoryProvider)
        .put(HistoryOverviewFragment.class, (Provider) historyOverviewFragmentSubcomponentFactoryProvider)
        .put(VerifyCitizenIdFragment.class, (Provider) verifyCitizenIdFragmentSubcomponentFactoryProvider)
        .put(PendingEpaymentFragment.class, (Provider) pendingEpaymentFragmentSubcomponentFactoryProvider)
        .put(QueueFragment.class, (Provider) queueFragmentSubcomponentFactoryProvider)
        .put(RecipientFragment.class, (Provider) recipientFragmentSubcomponentFactoryProvider)
        .put(ReferListFragment.class, (Provider) referListFragmentSubcomponentFactoryProvider)
        .put(app.personalinfo.RegisterFragment.class, (Provider) appPersonalinfoRegisterFragmentSubcomponentFactoryProvider)
        .put(app.register3.RegisterFragment.class, (Provider) appRegister3RegisterFragmentSubcomponentFactoryProvider)
        .put(RegisterNameFragment.class, (Provider) registerNameFragmentSubcomponentFactoryProvider)
        .put(RegisterPrepareFragment.class, (Provider) registerPrepareFragmentSubcomponentFactoryProvider)
        .put(RegisterStep1Fragment.class, (Provider) registerStep1FragmentSubcomponentFactoryProvider)
        .put(RegisterStep3Fragment.class, (Provider) registerStep3FragmentSubcomponentFactoryProvider)
        .put(RegisterStep5Fragment.class, (Provider) registerStep5FragmentSubcomponentFactoryProvider)
        .put(PaidHistoryFragment.class, (Provider) paidHistoryFragmentSubcomponentFactoryProvider)
        .put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentSubcomponentFactoryProvider)
        .put(RetryStepFragment.class, (Provider) retryStepFragmentSubcomponentFactoryProvider)
        .put(SecuritySettingsFragment.class, (Provider) securitySettingsFragmentSubcomponentFactoryProvider)
        .put(SelectAccountFragment.class, (Provider) selectAccountFragmentSubcomponentFactoryProvider)
        .put(LaserCodeFragment.class, (Provider) laserCodeFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
        .put(VerifyDateOfBirthFragment.class, (Provider) verifyDateOfBirthFragmentSubcomponentFactoryProvider)
        .put(VerifyFragment.class, (Provider) verifyFragmentSubcomponentFactoryProvider)
        .put(VerifyFullNameFragment.class, (Provider) verifyFullNameFragmentSubcomponentFactoryProvider)
        .put(VerifyLaserCodeFragment.class, (Provider) verifyLaserCodeFragmentSubcomponentFactoryProvider)
        .put(app.verifymobile2.VerifyMobileFragment.class, (Provider) appVerifymobile2VerifyMobileFragmentSubcomponentFactoryProvider)
        .put(app.verifymobile3.VerifyMobileFragment.class, (Provider) appVerifymobile3VerifyMobileFragmentSubcomponentFactoryProvider)
        .put(forgetlasercode.RetryFragment.class, (Provider) forgetlasercodeRetryFragmentSubcomponentFactoryProvider)
        .put(app.fullname.FullNameFragment.class, (Provider) appFullnameFullNameFragmentSubcomponentFactoryProvider)
        .put(MyAlarmReceiver.class, (Provider) myAlarmReceiverSubcomponentFactoryProvider)
        .put(MyRebootReceiver.class, (Provider) myRebootReceiverSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Activity dispatcher given to MainApplication; each call builds a new map and a new injector
   * rather than reusing one.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second, string-keyed map is empty, so only the Class keys above can match a target.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Same map as the other dispatchers, typed for receivers; MainApplication receives it alongside
   * the activity dispatcher.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Handed to activities that host fragments; the Fragment type only limits what callers can pass,
   * since the map still holds activity and receiver entries too.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Given only to RegisterActivity and VerifyActivity; typed Object, it accepts any instance, so
   * those two hosts are not limited to Fragment targets.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Runs once from the constructor. The screen factory providers come first and read no fields, so
   * their order is free; the process-level chain at the end must stay in dependency order, because
   * each create call captures the field's current value and a field used before it is assigned
   * would be captured as null.
   */
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Anonymous provider; get() builds a stateless factory each time, and the factory's create is
    // where the target is checked and a subcomponent made.
    this.aboutUsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<AboutUsActivity>>() {
      @Override
      public AndroidInjector.Factory<AboutUsActivity> get() {
        return new AboutUsActivitySubcomponentFactory();
      }
    };
    this.appointmentDetailActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<AppointmentDetailActivity>>() {
      @Override
      public AndroidInjector.Factory<AppointmentDetailActivity> get() {
        return new AppointmentDetailActivitySubcomponentFactory();
      }
    };
    this.appointmentOnlineActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<AppointmentOnlineActivity>>() {
      @Override
      public AndroidInjector.Factory<AppointmentOnlineActivity> get() {
        return new AppointmentOnlineActivitySubcomponentFactory();
      }
    };
    this.changePasswordActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ChangePasswordActivity>>() {
      @Override
      public AndroidInjector.Factory<ChangePasswordActivity> get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    this.contactUsActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ContactUsActivity>>() {
      @Override
      public AndroidInjector.Factory<ContactUsActivity> get() {
        return new ContactUsActivitySubcomponentFactory();
      }
    };
    this.diagnosisActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<DiagnosisActivity>>() {
      @Override
      public AndroidInjector.Factory<DiagnosisActivity> get() {
        return new DiagnosisActivitySubcomponentFactory();
      }
    };
    this.forgetPasswordActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ForgetPasswordActivity>>() {
      @Override
      public AndroidInjector.Factory<ForgetPasswordActivity> get() {
        return new ForgetPasswordActivitySubcomponentFactory();
      }
    };
    this.forgetViaLaserCodeActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<ForgetViaLaserCodeActivity>>() {
      @Override
      public AndroidInjector.Factory<ForgetViaLaserCodeActivity> get() {
        return new ForgetViaLaserCodeActivitySubcomponentFactory();
      }
    };
    // Returns the screen's Builder type; the factory class implements that interface, which is
    // what lets it be the value of this field.
    this.forgetViaMobileActivitySubcomponentFactoryProvider = new Provider<ForgetViaMobileActivitySubcomponent.Builder>() {
      @Override
      public ForgetViaMobileActivitySubcomponent.Builder get() {
        return new ForgetViaMobileActivitySubcomponentFactory();
      }
    };
    this.historyDetailActivitySubcomponentFactoryProvider = new Provider<HistoryDetailActivitySubcomponent.Builder>() {
      @Override
      public HistoryDetailActivitySubcomponent.Builder get() {
        return new HistoryDetailActivitySubcomponentFactory();
      }
    };
    this.labActivitySubcomponentFactoryProvider = new Provider<LabActivitySubcomponent.Builder>() {
      @Override
      public LabActivitySubcomponent.Builder get() {
        return new LabActivitySubcomponentFactory();
      }
    };
    this.labGroupActivitySubcomponentFactoryProvider = new Provider<LabGroupActivitySubcomponent.Builder>() {
      @Override
      public LabGroupActivitySubcomponent.Builder get() {
        return new LabGroupActivitySubcomponentFactory();
      }
    };
    this.labHeaderActivitySubcomponentFactoryProvider = new Provider<LabHeaderActivitySubcomponent.Builder>() {
      @Override
      public LabHeaderActivitySubcomponent.Builder get() {
        return new LabHeaderActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<LoginActivitySubcomponent.Builder>() {
      @Override
      public LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.medicineActivitySubcomponentFactoryProvider = new Provider<MedicineActivitySubcomponent.Builder>() {
      @Override
      public MedicineActivitySubcomponent.Builder get() {
        return new MedicineActivitySubcomponentFactory();
      }
    };
    this.pinCodeActivitySubcomponentFactoryProvider = new Provider<PinCodeActivitySubcomponent.Builder>() {
      @Override
      public PinCodeActivitySubcomponent.Builder get() {
        return new PinCodeActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ProfileActivitySubcomponent.Builder>() {
      @Override
      public ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.referDetailActivitySubcomponentFactoryProvider = new Provider<ReferDetailActivitySubcomponent.Builder>() {
      @Override
      public ReferDetailActivitySubcomponent.Builder get() {
        return new ReferDetailActivitySubcomponentFactory();
      }
    };
    this.registerActivitySubcomponentFactoryProvider = new Provider<RegisterActivitySubcomponent.Builder>() {
      @Override
      public RegisterActivitySubcomponent.Builder get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    this.registerCompleteActivitySubcomponentFactoryProvider = new Provider<RegisterCompleteActivitySubcomponent.Builder>() {
      @Override
      public RegisterCompleteActivitySubcomponent.Builder get() {
        return new RegisterCompleteActivitySubcomponentFactory();
      }
    };
    this.rewardConsentActivitySubcomponentFactoryProvider = new Provider<RewardConsentActivitySubcomponent.Builder>() {
      @Override
      public RewardConsentActivitySubcomponent.Builder get() {
        return new RewardConsentActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider = new Provider<SettingActivitySubcomponent.Builder>() {
      @Override
      public SettingActivitySubcomponent.Builder get() {
        return new SettingActivitySubcomponentFactory();
      }
    };
    this.settingDeactivateActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<SettingDeactivateActivity>>() {
      @Override
      public AndroidInjector.Factory<SettingDeactivateActivity> get() {
        return new SettingDeactivateActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.surgeryActivitySubcomponentFactoryProvider = new Provider<SurgeryActivitySubcomponent.Builder>() {
      @Override
      public SurgeryActivitySubcomponent.Builder get() {
        return new SurgeryActivitySubcomponentFactory();
      }
    };
    this.vaccineActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<VaccineActivity>>() {
      @Override
      public AndroidInjector.Factory<VaccineActivity> get() {
        return new VaccineActivitySubcomponentFactory();
      }
    };
    this.verifyActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<VerifyActivity>>() {
      @Override
      public AndroidInjector.Factory<VerifyActivity> get() {
        return new VerifyActivitySubcomponentFactory();
      }
    };
    this.verifyEmailActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<VerifyEmailActivity>>() {
      @Override
      public AndroidInjector.Factory<VerifyEmailActivity> get() {
        return new VerifyEmailActivitySubcomponentFactory();
      }
    };
    this.verifyMobileActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<VerifyMobileActivity>>() {
      @Override
      public AndroidInjector.Factory<VerifyMobileActivity> get() {
        return new VerifyMobileActivitySubcomponentFactory();
      }
    };
    this.vitalsignActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<VitalsignActivity>>() {
      @Override
      public AndroidInjector.Factory<VitalsignActivity> get() {
        return new VitalsignActivitySubcomponentFactory();
      }
    };
    this.webviewActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<WebviewActivity>>() {
      @Override
      public AndroidInjector.Factory<WebviewActivity> get() {
        return new WebviewActivitySubcomponentFactory();
      }
    };
    this.webviewEpaymentActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<WebviewEpaymentActivity>>() {
      @Override
      public AndroidInjector.Factory<WebviewEpaymentActivity> get() {
        return new WebviewEpaymentActivitySubcomponentFactory();
      }
    };
    this.xrayActivitySubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<XrayActivity>>() {
      @Override
      public AndroidInjector.Factory<XrayActivity> get() {
        return new XrayActivitySubcomponentFactory();
      }
    };
    this.allergicFragmentSubcomponentFactoryProvider = new Provider<AllergicFragmentSubcomponent.Builder>() {
      @Override
      public AllergicFragmentSubcomponent.Builder get() {
        return new AllergicFragmentSubcomponentFactory();
      }
    };
    // Factory-style interface; the factory class below implements it with a single create method
    // taking the fragment.
    this.forgetLaserCodeDateOfBirthFragmentSubcomponentFactoryProvider = new Provider<ForgetLaserCodeDateOfBirthSubcomponent.Factory>() {
      @Override
      public ForgetLaserCodeDateOfBirthSubcomponent.Factory get() {
        return new ForgetLaserCodeDateOfBirthFragmentSubcomponentFactory();
      }
    };
    this.forgetLaserCodeFragmentSubcomponentFactoryProvider = new Provider<ForgetLaserCodeSubcomponent.Builder>() {
      @Override
      public ForgetLaserCodeSubcomponent.Builder get() {
        return new ForgetLaserCodeFragmentSubcomponentFactory();
      }
    };
    this.appointmentFragmentSubcomponentFactoryProvider = new Provider<app.appointment.AppointmentSubcomponent.Builder>() {
      @Override
      public app.appointment.AppointmentSubcomponent.Builder get() {
        return new AppointmentFragmentSubcomponentFactory();
      }
    };
    // Builder interface nested in appointment.AppointmentSubcomponent, not the app.appointment one
    // used just above.
    this.appointmentListFragmentSubcomponentFactoryProvider = new Provider<appointment.AppointmentSubcomponent.AppointmentSubcomponentBuilder>() {
      @Override
      public appointment.AppointmentSubcomponent.AppointmentSubcomponentBuilder get() {
        return new AppointmentListFragmentSubcomponentFactory();
      }
    };
    this.appointmentOnlineFragmentSubcomponentFactoryProvider = new Provider<app.appointment2.AppointmentSubcomponent.Builder>() {
      @Override
      public app.appointment2.AppointmentSubcomponent.Builder get() {
        return new AppointmentOnlineFragmentSubcomponentFactory();
      }
    };
    this.appointmentOnlineRoomFragmentSubcomponentFactoryProvider = new Provider<AppointmentRoomSubcomponent.Builder>() {
      @Override
      public AppointmentRoomSubcomponent.Builder get() {
        return new AppointmentOnlineRoomFragmentSubcomponentFactory();
      }
    };
    this.birthDateFragmentSubcomponentFactoryProvider = new Provider<BirthDateFragmentComponent.Builder>() {
      @Override
      public BirthDateFragmentComponent.Builder get() {
        return new BirthDateFragmentSubcomponentFactory();
      }
    };
    this.appChangepasswordChangePasswordFragmentSubcomponentFactoryProvider = new Provider<app.changepassword.ChangePasswordSubcomponent.Factory>() {
      @Override
      public app.changepassword.ChangePasswordSubcomponent.Factory get() {
        return new AppChangepasswordChangePasswordFragmentSubcomponentFactory();
      }
    };
    this.changepasswordChangePasswordFragmentSubcomponentFactoryProvider = new Provider<changepassword.ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder>() {
      @Override
      public changepassword.ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder get() {
        return new ChangepasswordChangePasswordFragmentSubcomponentFactory();
      }
    };
    this.channelFragmentSubcomponentFactoryProvider = new Provider<ChannelFragmentComponent.Factory>() {
      @Override
      public ChannelFragmentComponent.Factory get() {
        return new ChannelFragmentSubcomponentFactory();
      }
    };
    this.completeEpaymentFragmentSubcomponentFactoryProvider = new Provider<CompleteEpaymentSubcomponent.Builder>() {
      @Override
      public CompleteEpaymentSubcomponent.Builder get() {
        return new CompleteEpaymentFragmentSubcomponentFactory();
      }
    };
    // Factory for DeactivateNavigator, whose subcomponent injects a view model built inline with
    // no module.
    this.deactivateNavigatorSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<DeactivateNavigator>>() {
      @Override
      public AndroidInjector.Factory<DeactivateNavigator> get() {
        return new DeactivateNavigatorSubcomponentFactory();
      }
    };
    this.duplicateCitizenIdFragmentSubcomponentFactoryProvider = new Provider<DuplicateCitizenIdFragmentSubcomponent.Builder>() {
      @Override
      public DuplicateCitizenIdFragmentSubcomponent.Builder get() {
        return new DuplicateCitizenIdFragmentSubcomponentFactory();
      }
    };
    this.epaymentDetailFragmentSubcomponentFactoryProvider = new Provider<EpaymentDetailSubcomponent.Builder>() {
      @Override
      public EpaymentDetailSubcomponent.Builder get() {
        return new EpaymentDetailFragmentSubcomponentFactory();
      }
    };
    this.epaymentStatusFragmentSubcomponentFactoryProvider = new Provider<EpaymentStatusFragmentSubcomponent.Builder>() {
      @Override
      public EpaymentStatusFragmentSubcomponent.Builder get() {
        return new EpaymentStatusFragmentSubcomponentFactory();
      }
    };
    this.forgetPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgetPasswordSubcomponent.Builder>() {
      @Override
      public ForgetPasswordSubcomponent.Builder get() {
        return new ForgetPasswordFragmentSubcomponentFactory();
      }
    };
    this.forgetStepOneFragmentSubcomponentFactoryProvider = new Provider<ForgetStepOneSubcomponent.Factory>() {
      @Override
      public ForgetStepOneSubcomponent.Factory get() {
        return new ForgetStepOneFragmentSubcomponentFactory();
      }
    };
    this.forgetViaMobileOtpFragmentSubcomponentFactoryProvider = new Provider<ForgetViaMobileSubcomponent.Builder>() {
      @Override
      public ForgetViaMobileSubcomponent.Builder get() {
        return new ForgetViaMobileOtpFragmentSubcomponentFactory();
      }
    };
    this.forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordSubcomponent.Builder>() {
      @Override
      public ForgotPasswordSubcomponent.Builder get() {
        return new ForgotPasswordFragmentSubcomponentFactory();
      }
    };
    this.historyFragmentSubcomponentFactoryProvider = new Provider<HistorySubcomponent.Builder>() {
      @Override
      public HistorySubcomponent.Builder get() {
        return new HistoryFragmentSubcomponentFactory();
      }
    };
    this.historyListFragmentSubcomponentFactoryProvider = new Provider<HistoryListSubcomponent.Builder>() {
      @Override
      public HistoryListSubcomponent.Builder get() {
        return new HistoryListFragmentSubcomponentFactory();
      }
    };
    this.historyOverviewFragmentSubcomponentFactoryProvider = new Provider<HistoryOverviewSubcomponent.Factory>() {
      @Override
      public HistoryOverviewSubcomponent.Factory get() {
        return new HistoryOverviewFragmentSubcomponentFactory();
      }
    };
    this.verifyCitizenIdFragmentSubcomponentFactoryProvider = new Provider<VerifyCitizenIdSubcomponent.Builder>() {
      @Override
      public VerifyCitizenIdSubcomponent.Builder get() {
        return new VerifyCitizenIdFragmentSubcomponentFactory();
      }
    };
    this.pendingEpaymentFragmentSubcomponentFactoryProvider = new Provider<PendingFragmentSubcomponent.Builder>() {
      @Override
      public PendingFragmentSubcomponent.Builder get() {
        return new PendingEpaymentFragmentSubcomponentFactory();
      }
    };
    this.queueFragmentSubcomponentFactoryProvider = new Provider<QueueFragmentSubcomponent.Builder>() {
      @Override
      public QueueFragmentSubcomponent.Builder get() {
        return new QueueFragmentSubcomponentFactory();
      }
    };
    this.recipientFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<RecipientFragment>>() {
      @Override
      public AndroidInjector.Factory<RecipientFragment> get() {
        return new RecipientFragmentSubcomponentFactory();
      }
    };
    this.referListFragmentSubcomponentFactoryProvider = new Provider<ReferListSubcomponent.Builder>() {
      @Override
      public ReferListSubcomponent.Builder get() {
        return new ReferListFragmentSubcomponentFactory();
      }
    };
    this.appPersonalinfoRegisterFragmentSubcomponentFactoryProvider = new Provider<app.personalinfo.RegisterFragmentSubcomponent.Builder>() {
      @Override
      public app.personalinfo.RegisterFragmentSubcomponent.Builder get() {
        return new AppPersonalinfoRegisterFragmentSubcomponentFactory();
      }
    };
    this.appRegister3RegisterFragmentSubcomponentFactoryProvider = new Provider<app.register3.RegisterSubcomponent.Factory>() {
      @Override
      public app.register3.RegisterSubcomponent.Factory get() {
        return new AppRegister3RegisterFragmentSubcomponentFactory();
      }
    };
    this.registerNameFragmentSubcomponentFactoryProvider = new Provider<register.name.RegisterSubcomponent.Factory>() {
      @Override
      public register.name.RegisterSubcomponent.Factory get() {
        return new RegisterNameFragmentSubcomponentFactory();
      }
    };
    this.registerPrepareFragmentSubcomponentFactoryProvider = new Provider<RegisterPrepareSubcomponent.Factory>() {
      @Override
      public RegisterPrepareSubcomponent.Factory get() {
        return new RegisterPrepareFragmentSubcomponentFactory();
      }
    };
    this.registerStep1FragmentSubcomponentFactoryProvider = new Provider<registration.RegisterFragmentSubcomponent.Builder>() {
      @Override
      public registration.RegisterFragmentSubcomponent.Builder get() {
        return new RegisterStep1FragmentSubcomponentFactory();
      }
    };
    this.registerStep3FragmentSubcomponentFactoryProvider = new Provider<RegisterStep3Subcomponent.Builder>() {
      @Override
      public RegisterStep3Subcomponent.Builder get() {
        return new RegisterStep3FragmentSubcomponentFactory();
      }
    };
    this.registerStep5FragmentSubcomponentFactoryProvider = new Provider<RegisterFragmentComponent.Factory>() {
      @Override
      public RegisterFragmentComponent.Factory get() {
        return new RegisterStep5FragmentSubcomponentFactory();
      }
    };
    this.paidHistoryFragmentSubcomponentFactoryProvider = new Provider<PaidHistoryFragmentSubcomponent.PaidHistoryFragmentSubcomponentBuilder>() {
      @Override
      public PaidHistoryFragmentSubcomponent.PaidHistoryFragmentSubcomponentBuilder get() {
        return new PaidHistoryFragmentSubcomponentFactory();
      }
    };
    this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<ResetPasswordFragmentSubcomponent.Builder>() {
      @Override
      public ResetPasswordFragmentSubcomponent.Builder get() {
        return new ResetPasswordFragmentSubcomponentFactory();
      }
    };
    // Factory whose create builds a subcomponent from both a RegisterStep3Module and a
    // verify.VerifyModule.
    this.retryStepFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<RetryStepFragment>>() {
      @Override
      public AndroidInjector.Factory<RetryStepFragment> get() {
        return new RetryStepFragmentSubcomponentFactory();
      }
    };
    this.securitySettingsFragmentSubcomponentFactoryProvider = new Provider<SecuritySettingsSubcomponent.Builder>() {
      @Override
      public SecuritySettingsSubcomponent.Builder get() {
        return new SecuritySettingsFragmentSubcomponentFactory();
      }
    };
    this.selectAccountFragmentSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<SelectAccountFragment>>() {
      @Override
      public AndroidInjector.Factory<SelectAccountFragment> get() {
        return new SelectAccountFragmentSubcomponentFactory();
      }
    };
    this.laserCodeFragmentSubcomponentFactoryProvider = new Provider<LaserCodeFragmentSubcomponent.Builder>() {
      @Override
      public LaserCodeFragmentSubcomponent.Builder get() {
        return new LaserCodeFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Builder>() {
      @Override
      public SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.verifyDateOfBirthFragmentSubcomponentFactoryProvider = new Provider<VerifyDateOfBirthSubcomponent.Builder>() {
      @Override
      public VerifyDateOfBirthSubcomponent.Builder get() {
        return new VerifyDateOfBirthFragmentSubcomponentFactory();
      }
    };
    this.verifyFragmentSubcomponentFactoryProvider = new Provider<verify.VerifyFragmentSubcomponent.Factory>() {
      @Override
      public verify.VerifyFragmentSubcomponent.Factory get() {
        return new VerifyFragmentSubcomponentFactory();
      }
    };
    this.verifyFullNameFragmentSubcomponentFactoryProvider = new Provider<ui.verify.VerifyFragmentSubcomponent.Builder>() {
      @Override
      public ui.verify.VerifyFragmentSubcomponent.Builder get() {
        return new VerifyFullNameFragmentSubcomponentFactory();
      }
    };
    this.verifyLaserCodeFragmentSubcomponentFactoryProvider = new Provider<app.verify.VerifyFragmentSubcomponent.Builder>() {
      @Override
      public app.verify.VerifyFragmentSubcomponent.Builder get() {
        return new VerifyLaserCodeFragmentSubcomponentFactory();
      }
    };
    this.appVerifymobile2VerifyMobileFragmentSubcomponentFactoryProvider = new Provider<app.verifymobile2.VerifyMobileSubcomponent.Builder>() {
      @Override
      public app.verifymobile2.VerifyMobileSubcomponent.Builder get() {
        return new AppVerifymobile2VerifyMobileFragmentSubcomponentFactory();
      }
    };
    this.appVerifymobile3VerifyMobileFragmentSubcomponentFactoryProvider = new Provider<app.verifymobile3.VerifyMobileSubcomponent.Builder>() {
      @Override
      public app.verifymobile3.VerifyMobileSubcomponent.Builder get() {
        return new AppVerifymobile3VerifyMobileFragmentSubcomponentFactory();
      }
    };
    this.forgetlasercodeRetryFragmentSubcomponentFactoryProvider = new Provider<RetrySubcomponent.Builder>() {
      @Override
      public RetrySubcomponent.Builder get() {
        return new ForgetlasercodeRetryFragmentSubcomponentFactory();
      }
    };
    // Returns FullNameFragmentInjector.Builder; the subcomponent for app.fullname.FullNameFragment
    // is typed FullNameFragmentInjector.
    this.appFullnameFullNameFragmentSubcomponentFactoryProvider = new Provider<FullNameFragmentInjector.Builder>() {
      @Override
      public FullNameFragmentInjector.Builder get() {
        return new AppFullnameFullNameFragmentSubcomponentFactory();
      }
    };
    // Receiver factory providers are set last among the screens; they build injectors that need no
    // module.
    this.myAlarmReceiverSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<MyAlarmReceiver>>() {
      @Override
      public AndroidInjector.Factory<MyAlarmReceiver> get() {
        return new MyAlarmReceiverSubcomponentFactory();
      }
    };
    this.myRebootReceiverSubcomponentFactoryProvider = new Provider<AndroidInjector.Factory<MyRebootReceiver>>() {
      @Override
      public AndroidInjector.Factory<MyRebootReceiver> get() {
        return new MyRebootReceiverSubcomponentFactory();
      }
    };
    // Wraps the Application received from the Builder; the Builder has already refused null.
    this.applicationProvider = InstanceFactory.of(applicationParam);
    // Context comes from AppModule and the Application provider; it must be assigned before the
    // database and store lines that capture it.
    this.provideContextProvider = ContextFactory.create(appModuleParam, applicationProvider);
    // One database, store and gateway per process; the scheduler holder and the context are not kept.
    this.provideAppDatabaseProvider = ScopedProvider.create(AppDatabaseFactory.create(appModuleParam, provideContextProvider));
    // Built from the database provider assigned just above; swapping these two lines would capture
    // a null database provider.
    this.databaseRepositoryProvider = DatabaseRepositoryFactory.create(provideAppDatabaseProvider);
    // Reads the repository provider; this is the only place it is consumed.
    this.bindSecureStoreProvider = ScopedProvider.create(SecureStoreFactory.create(appModuleParam, databaseRepositoryProvider));
    // EgovApiProvider.getInstance() is called here, at wiring time, and the result is given to the
    // factory rather than looked up on first use.
    this.bindForgetPasswordPresenterProvider = ScopedProvider.create(ForgetViaMobilePresenterFactory.create(appModuleParam, EgovApiProvider.getInstance()));
    // Gson is built from AppModule alone, so it can go anywhere before DelegatingStoreDao.
    this.provideGsonProvider = ScopedProvider.create(GsonFactory.create(appModuleParam));
    // Combines context, secure store, EgovApi and Gson; all four fields must already be assigned,
    // so this line must stay after them.
    this.delegatingStoreDaoProvider = DelegatingStoreDaoFactory.create(provideContextProvider, bindSecureStoreProvider, bindForgetPasswordPresenterProvider, provideGsonProvider);
    // The StoreDao every screen receives is this wrapper around DelegatingStoreDao, so it must
    // come after the store line it reads.
    this.bindDataSourceProvider = ScopedProvider.create(DataSourceFactory.create(appModuleParam, delegatingStoreDaoProvider));
    // Built with new instead of a create method; AppModule is its only input, so its position only
    // matters relative to the subcomponents that later call get() on it.
    this.provideCallAdapterFactoryProvider = new CallAdapterFactoryFactory(appModuleParam);
  }

  /**
   * Only inject method on the outer component; call it before anything tries to inject itself
   * through the application's dispatchers.
   */
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * The application gets receiver and activity dispatchers but no fragment dispatcher; fragments
   * get theirs from the activities that host them, injected below.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplicationInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    MainApplicationInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the Application; appModule has no setter, so build always supplies a default
   * AppModule.
   */
  public static final class Builder {
    private AppModule appModule;

    private Application application;

    private Builder() {
    }

    public Builder application(Application application) {
      // Null is refused here with the message shown, before build ever runs.
      this.application = Preconditions.checkNotNull(application, "application cannot be null");
      return this;
    }

    public DaggerAppComponent build() {
      // Always true from outside, since no method sets appModule; a new AppModule is made per
      // build.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // A builder whose application() was never called fails here instead of producing a component
      // without an Application.
      Preconditions.checkSet(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }

  /**
   * Makes AboutUs injectors; every create returns a new subcomponent, so each injection of the
   * activity gets its own objects.
   */
  private final class AboutUsActivitySubcomponentFactory implements AndroidInjector.Factory<AboutUsActivity> {
    @Override
    public AndroidInjector<AboutUsActivity> create(AboutUsActivity arg0) {
      // A null activity is refused with the message shown, before any subcomponent exists.
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AboutUsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state; the activity parameter only matches the factory's call and is not stored.
   */
  private final class AboutUsActivitySubcomponentImpl implements AndroidInjector<AboutUsActivity> {
    private AboutUsActivitySubcomponentImpl(AboutUsActivity arg0) {
    }

    @Override
    public void inject(AboutUsActivity arg0) {
      injectAboutUsActivity(arg0);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      // Builds a new NavigationModel from the StoreDao and SchedulerProvider on each inject and
      // hands it to AboutUsActivityMembersInjector.injectPresenter; NavigationModel is the type
      // ToolbarHolderBinding holds as its view model.
      AboutUsActivityMembersInjector.injectPresenter(instance, new NavigationModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * No module is involved, so create passes only the activity to the subcomponent.
   */
  private final class AppointmentDetailActivitySubcomponentFactory implements AndroidInjector.Factory<AppointmentDetailActivity> {
    @Override
    public AndroidInjector<AppointmentDetailActivity> create(AppointmentDetailActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppointmentDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class AppointmentDetailActivitySubcomponentImpl implements AndroidInjector<AppointmentDetailActivity> {
    private AppointmentDetailActivitySubcomponentImpl(AppointmentDetailActivity arg0) {
    }

    @Override
    public void inject(AppointmentDetailActivity arg0) {
      injectAppointmentDetailActivity(arg0);
    }

    private AppointmentDetailActivity injectAppointmentDetailActivity(AppointmentDetailActivity instance) {
      // Hands an app.appointment.AppointmentPresenter, built inline from the two shared
      // dependencies, to injectViewModel.
      AppointmentDetailInjector.injectViewModel(instance, new app.appointment.AppointmentPresenter(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Creates the online-appointment injector, which sets both a fragment dispatcher and a view
   * model.
   */
  private final class AppointmentOnlineActivitySubcomponentFactory implements AndroidInjector.Factory<AppointmentOnlineActivity> {
    @Override
    public AndroidInjector<AppointmentOnlineActivity> create(AppointmentOnlineActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppointmentOnlineActivitySubcomponentImpl(arg0);
    }
  }

  private final class AppointmentOnlineActivitySubcomponentImpl implements AndroidInjector<AppointmentOnlineActivity> {
    private AppointmentOnlineActivitySubcomponentImpl(AppointmentOnlineActivity arg0) {
    }

    @Override
    public void inject(AppointmentOnlineActivity arg0) {
      injectAppointmentOnlineActivity(arg0);
    }

    /**
     * Both members are set in one inject call, so code that runs after inject returns sees both.
     */
    private AppointmentOnlineActivity injectAppointmentOnlineActivity(AppointmentOnlineActivity instance) {
      // A new fragment dispatcher over the full class map, so fragments shown in this activity can
      // inject themselves.
      AppointmentOnlineInjector.injectFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // A new AppointmentOnlineViewModel per injection, built from the StoreDao and
      // SchedulerProvider.
      AppointmentOnlineInjector.injectViewModel(instance, new AppointmentOnlineViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes change-password activity injectors; like the online-appointment one, it also gives the
   * activity a fragment dispatcher.
   */
  private final class ChangePasswordActivitySubcomponentFactory implements AndroidInjector.Factory<ChangePasswordActivity> {
    @Override
    public AndroidInjector<ChangePasswordActivity> create(ChangePasswordActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ChangePasswordActivitySubcomponentImpl(arg0);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements AndroidInjector<ChangePasswordActivity> {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity arg0) {
    }

    @Override
    public void inject(ChangePasswordActivity arg0) {
      injectChangePasswordActivity(arg0);
    }

    /**
     * The presenter is set before the dispatcher; neither step reads the other.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      // The presenter member receives a ChangePasswordViewModel built inline from the shared
      // dependencies.
      ChangePasswordActivityMembersInjector.injectPresenter(instance, new ChangePasswordViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      // Lets fragments hosted here inject; both ChangePasswordFragment classes have map entries,
      // each resolved by its own package.
      ChangePasswordActivityMembersInjector.injectDispatchingInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Makes Contact Us injectors; this is the first activity here whose presenter comes through a
   * module.
   */
  private final class ContactUsActivitySubcomponentFactory implements AndroidInjector.Factory<ContactUsActivity> {
    @Override
    public AndroidInjector<ContactUsActivity> create(ContactUsActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      // A new ContactModule per create, so any state a module holds is never shared between two
      // activity instances.
      return new ContactUsActivitySubcomponentImpl(new ContactModule(), arg0);
    }
  }

  /**
   * Built once per subcomponent in initialize; inject reads it once.
   */
  private final class ContactUsActivitySubcomponentImpl implements AndroidInjector<ContactUsActivity> {
    private Provider<ContactPresenter> contactModule_PresenterFactoryProvider;

    private ContactUsActivitySubcomponentImpl(ContactModule contactModuleParam, ContactUsActivity arg0) {
      initialize(contactModuleParam, arg0);
    }

    private void initialize(final ContactModule contactModuleParam, final ContactUsActivity arg0) {
      // The module factory receives the outer providers themselves, not their values, so the
      // StoreDao and SchedulerProvider are fetched only when get() runs during inject.
      this.contactModule_PresenterFactoryProvider = new ContactModule_PresenterFactory(contactModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ContactUsActivity arg0) {
      injectContactUsActivity(arg0);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      // One get() per inject; the presenter is whatever ContactModule's factory produces.
      ContactUsActivityMembersInjector.injectPresenter(instance, contactModule_PresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes diagnosis injectors; no module, just an inline view model.
   */
  private final class DiagnosisActivitySubcomponentFactory implements AndroidInjector.Factory<DiagnosisActivity> {
    @Override
    public AndroidInjector<DiagnosisActivity> create(DiagnosisActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new DiagnosisActivitySubcomponentImpl(arg0);
    }
  }

  private final class DiagnosisActivitySubcomponentImpl implements AndroidInjector<DiagnosisActivity> {
    private DiagnosisActivitySubcomponentImpl(DiagnosisActivity arg0) {
    }

    @Override
    public void inject(DiagnosisActivity arg0) {
      injectDiagnosisActivity(arg0);
    }

    private DiagnosisActivity injectDiagnosisActivity(DiagnosisActivity instance) {
      // A new DiagnosisViewModel from the shared dependencies goes to
      // DiagnosisActivityInjector.injectPresenter.
      DiagnosisActivityInjector.injectPresenter(instance, new DiagnosisViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * The module passed here is app.injection.history.HistoryModule, chosen per create, not the
   * app.history or app.history2/3 modules of the same simple name.
   */
  private final class ForgetPasswordActivitySubcomponentFactory implements AndroidInjector.Factory<ForgetPasswordActivity> {
    @Override
    public AndroidInjector<ForgetPasswordActivity> create(ForgetPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetPasswordActivitySubcomponentImpl(new app.injection.history.HistoryModule(), arg0);
    }
  }

  /**
   * Holds the HistoryPresenter provider for the forget-password activity.
   */
  private final class ForgetPasswordActivitySubcomponentImpl implements AndroidInjector<ForgetPasswordActivity> {
    private Provider<HistoryPresenter> historyModuleFactoryProvider;

    private ForgetPasswordActivitySubcomponentImpl(app.injection.history.HistoryModule historyModuleParam, ForgetPasswordActivity arg0) {
      initialize(historyModuleParam, arg0);
    }

    private void initialize(final app.injection.history.HistoryModule historyModuleParam, final ForgetPasswordActivity arg0) {
      // HistoryModuleFactory turns the module plus the shared providers into a HistoryPresenter
      // source.
      this.historyModuleFactoryProvider = new HistoryModuleFactory(historyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetPasswordActivity arg0) {
      injectForgetPasswordActivity(arg0);
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      // The presenter is fetched once per inject and handed to ForgetPasswordActivityInjector.
      ForgetPasswordActivityInjector.injectPresenter(instance, historyModuleFactoryProvider.get());
      // The fragment dispatcher lets this activity's fragments, such as the forget-password and
      // step fragments, inject through the same map.
      ForgetPasswordActivityInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Makes laser-code recovery activity injectors backed by app.module.presenter.PresenterModule.
   */
  private final class ForgetViaLaserCodeActivitySubcomponentFactory implements AndroidInjector.Factory<ForgetViaLaserCodeActivity> {
    @Override
    public AndroidInjector<ForgetViaLaserCodeActivity> create(ForgetViaLaserCodeActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetViaLaserCodeActivitySubcomponentImpl(new app.module.presenter.PresenterModule(), arg0);
    }
  }

  private final class ForgetViaLaserCodeActivitySubcomponentImpl implements AndroidInjector<ForgetViaLaserCodeActivity> {
    /**
     * The provider yields a CitizenPresenter, not a type named after this activity.
     */
    private Provider<CitizenPresenter> presenterFactoryProvider;

    private ForgetViaLaserCodeActivitySubcomponentImpl(app.module.presenter.PresenterModule presenterModuleParam, ForgetViaLaserCodeActivity arg0) {
      initialize(presenterModuleParam, arg0);
    }

    private void initialize(final app.module.presenter.PresenterModule presenterModuleParam, final ForgetViaLaserCodeActivity arg0) {
      // PresenterFactory from app.module.presenter; the fully qualified name keeps it apart from
      // the PresenterFactory in app.duplicate and app.login.
      this.presenterFactoryProvider = new app.module.presenter.PresenterFactory(presenterModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetViaLaserCodeActivity arg0) {
      injectForgetViaLaserCodeActivity(arg0);
    }

    private ForgetViaLaserCodeActivity injectForgetViaLaserCodeActivity(ForgetViaLaserCodeActivity instance) {
      // Presenter first, fragment dispatcher second, both through
      // ForgetViaLaserCodeActivityInjector.
      ForgetViaLaserCodeActivityInjector.injectPresenter(instance, presenterFactoryProvider.get());
      // Gives the activity a dispatcher so its hosted fragments can be injected.
      ForgetViaLaserCodeActivityInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Implements the screen's own Builder interface; create returns the matching subcomponent type
   * instead of a bare AndroidInjector.
   */
  private final class ForgetViaMobileActivitySubcomponentFactory implements ForgetViaMobileActivitySubcomponent.Builder {
    @Override
    public ForgetViaMobileActivitySubcomponent create(ForgetViaMobileActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      // A new ScreenModule per create; it is the module that produces this activity's presenter.
      return new ForgetViaMobileActivitySubcomponentImpl(new ScreenModule(), arg0);
    }
  }

  /**
   * Implements ForgetViaMobileActivitySubcomponent, so inject below fulfils that interface's
   * method.
   */
  private final class ForgetViaMobileActivitySubcomponentImpl implements ForgetViaMobileActivitySubcomponent {
    private Provider<Screen> screenProviderFactoryProvider;

    private ForgetViaMobileActivitySubcomponentImpl(ScreenModule screenModuleParam, ForgetViaMobileActivity arg0) {
      initialize(screenModuleParam, arg0);
    }

    private void initialize(final ScreenModule screenModuleParam, final ForgetViaMobileActivity arg0) {
      // ScreenProviderFactory yields a Screen from the shared providers; the activity receives it
      // as its presenter.
      this.screenProviderFactoryProvider = new ScreenProviderFactory(screenModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetViaMobileActivity arg0) {
      injectForgetViaMobileActivity(arg0);
    }

    private ForgetViaMobileActivity injectForgetViaMobileActivity(ForgetViaMobileActivity instance) {
      // The Screen is fetched once and handed to ForgetViaMobileActivityInjector.injectPresenter.
      ForgetViaMobileActivityInjector.injectPresenter(instance, screenProviderFactoryProvider.get());
      // Fragment dispatcher for the fragments this activity hosts.
      ForgetViaMobileActivityInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Makes history-detail injectors backed by a new HistoryPresenterModule.
   */
  private final class HistoryDetailActivitySubcomponentFactory implements HistoryDetailActivitySubcomponent.Builder {
    @Override
    public HistoryDetailActivitySubcomponent create(HistoryDetailActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new HistoryDetailActivitySubcomponentImpl(new HistoryPresenterModule(), arg0);
    }
  }

  private final class HistoryDetailActivitySubcomponentImpl implements HistoryDetailActivitySubcomponent {
    /**
     * The provider yields a VisitSearchPresenter.
     */
    private Provider<VisitSearchPresenter> historyPresenterFactoryProvider;

    private HistoryDetailActivitySubcomponentImpl(HistoryPresenterModule historyPresenterModuleParam, HistoryDetailActivity arg0) {
      initialize(historyPresenterModuleParam, arg0);
    }

    private void initialize(final HistoryPresenterModule historyPresenterModuleParam, final HistoryDetailActivity arg0) {
      // HistoryPresenterFactory reads the shared providers only when its get() is called.
      this.historyPresenterFactoryProvider = new HistoryPresenterFactory(historyPresenterModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(HistoryDetailActivity arg0) {
      injectHistoryDetailActivity(arg0);
    }

    private HistoryDetailActivity injectHistoryDetailActivity(HistoryDetailActivity instance) {
      // Only the presenter is injected; this activity receives no fragment dispatcher.
      HistoryDetailActivityInjector.injectPresenter(instance, historyPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes lab activity injectors with a new LabModule each time.
   */
  private final class LabActivitySubcomponentFactory implements LabActivitySubcomponent.Builder {
    @Override
    public LabActivitySubcomponent create(LabActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new LabActivitySubcomponentImpl(new LabModule(), arg0);
    }
  }

  private final class LabActivitySubcomponentImpl implements LabActivitySubcomponent {
    /**
     * Despite the factory's name, the provider's type is LabViewModel.
     */
    private Provider<LabViewModel> labPresenterFactoryProvider;

    private LabActivitySubcomponentImpl(LabModule labModuleParam, LabActivity arg0) {
      initialize(labModuleParam, arg0);
    }

    private void initialize(final LabModule labModuleParam, final LabActivity arg0) {
      // LabPresenterFactory builds the LabViewModel source from LabModule and the shared
      // providers.
      this.labPresenterFactoryProvider = new LabPresenterFactory(labModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(LabActivity arg0) {
      injectLabActivity(arg0);
    }

    private LabActivity injectLabActivity(LabActivity instance) {
      // The view model is fetched once and handed to LabActivityInjector.injectViewModel.
      LabActivityInjector.injectViewModel(instance, labPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes lab-group injectors; the module is GroupModule from app.history.group.
   */
  private final class LabGroupActivitySubcomponentFactory implements LabGroupActivitySubcomponent.Builder {
    @Override
    public LabGroupActivitySubcomponent create(LabGroupActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new LabGroupActivitySubcomponentImpl(new GroupModule(), arg0);
    }
  }

  private final class LabGroupActivitySubcomponentImpl implements LabGroupActivitySubcomponent {
    /**
     * The provider yields a LabGroupViewModel.
     */
    private Provider<LabGroupViewModel> groupFactoryProvider;

    private LabGroupActivitySubcomponentImpl(GroupModule groupModuleParam, LabGroupActivity arg0) {
      initialize(groupModuleParam, arg0);
    }

    private void initialize(final GroupModule groupModuleParam, final LabGroupActivity arg0) {
      // GroupFactory combines GroupModule with the StoreDao and SchedulerProvider providers.
      this.groupFactoryProvider = new GroupFactory(groupModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(LabGroupActivity arg0) {
      injectLabGroupActivity(arg0);
    }

    private LabGroupActivity injectLabGroupActivity(LabGroupActivity instance) {
      // One LabGroupViewModel per inject, through LabGroupActivityInjector.
      LabGroupActivityInjector.injectViewModel(instance, groupFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes lab-header injectors; the module is HistoryHeaderModule.
   */
  private final class LabHeaderActivitySubcomponentFactory implements LabHeaderActivitySubcomponent.Builder {
    @Override
    public LabHeaderActivitySubcomponent create(LabHeaderActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new LabHeaderActivitySubcomponentImpl(new HistoryHeaderModule(), arg0);
    }
  }

  private final class LabHeaderActivitySubcomponentImpl implements LabHeaderActivitySubcomponent {
    /**
     * The provider yields a LabHeaderViewModel.
     */
    private Provider<LabHeaderViewModel> historyHeaderModule_ProvideHeaderFactoryProvider;

    private LabHeaderActivitySubcomponentImpl(HistoryHeaderModule historyHeaderModuleParam, LabHeaderActivity arg0) {
      initialize(historyHeaderModuleParam, arg0);
    }

    private void initialize(final HistoryHeaderModule historyHeaderModuleParam, final LabHeaderActivity arg0) {
      // HistoryHeaderModule_ProvideHeaderFactory reads the shared providers lazily, on get().
      this.historyHeaderModule_ProvideHeaderFactoryProvider = new HistoryHeaderModule_ProvideHeaderFactory(historyHeaderModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(LabHeaderActivity arg0) {
      injectLabHeaderActivity(arg0);
    }

    private LabHeaderActivity injectLabHeaderActivity(LabHeaderActivity instance) {
      // One LabHeaderViewModel per inject, through LabHeaderActivityInjector.
      LabHeaderActivityInjector.injectViewModel(instance, historyHeaderModule_ProvideHeaderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes login injectors; no module, so the subcomponent takes only the activity.
   */
  private final class LoginActivitySubcomponentFactory implements LoginActivitySubcomponent.Builder {
    @Override
    public LoginActivitySubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new LoginActivitySubcomponentImpl(arg0);
    }
  }

  private final class LoginActivitySubcomponentImpl implements LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity arg0) {
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Builds the LoginPresenter from th.or.galrilix.bhr.ui.authen.login inline, a different
      // class from app.login.LoginPresenter used by WebviewActivity.
      LoginActivityInjector.injectPresenter(instance, new th.or.galrilix.bhr.ui.authen.login.LoginPresenter(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes main activity injectors with a new MainModule each time.
   */
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new MainActivitySubcomponentImpl(new MainModule(), arg0);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    /**
     * Wraps the activity being injected so the pager adapter factory can receive it.
     */
    private Provider<MainActivity> arg0Provider;

    /**
     * Provider of the EPaymentPresenter set as the activity's presenter.
     */
    private Provider<EPaymentPresenter> ePaymentPresenterFactoryProvider;

    /**
     * Provider of the activity's MainPagerAdapter.
     */
    private Provider<MainPagerAdapter> pagerAdapterFactoryProvider;

    private MainActivitySubcomponentImpl(MainModule mainModuleParam, MainActivity arg0) {
      initialize(mainModuleParam, arg0);
    }

    private void initialize(final MainModule mainModuleParam, final MainActivity arg0) {
      // Assigned first because the pager adapter factory two lines down captures this field's
      // value.
      this.arg0Provider = InstanceFactory.of(arg0);
      // The presenter factory takes the shared providers; it does not need the activity.
      this.ePaymentPresenterFactoryProvider = new EPaymentPresenterFactory(mainModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // The adapter factory gets MainModule and the activity provider, so the adapter is built for
      // this very activity instance.
      this.pagerAdapterFactoryProvider = new app.payment.flow.PagerAdapterFactory(mainModuleParam, arg0Provider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Presenter, pager adapter and fragment dispatcher are set in that order; none reads
      // another, so the order only matters to the activity's own setters.
      MainActivityInjector.setPresenter(instance, ePaymentPresenterFactoryProvider.get());
      MainActivityInjector.setPagerAdapter(instance, pagerAdapterFactoryProvider.get());
      // Fragment dispatcher so the tabs' fragments can inject themselves through the same map.
      MainActivityInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Makes medicine-history injectors with a new MedicineHistoryModule.
   */
  private final class MedicineActivitySubcomponentFactory implements MedicineActivitySubcomponent.Builder {
    @Override
    public MedicineActivitySubcomponent create(MedicineActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new MedicineActivitySubcomponentImpl(new MedicineHistoryModule(), arg0);
    }
  }

  private final class MedicineActivitySubcomponentImpl implements MedicineActivitySubcomponent {
    /**
     * The provider yields a MedicineViewModel despite the field's Presenter wording.
     */
    private Provider<MedicineViewModel> medicineHistoryModule_ProvidePresenterFactoryProvider;

    private MedicineActivitySubcomponentImpl(MedicineHistoryModule medicineHistoryModuleParam, MedicineActivity arg0) {
      initialize(medicineHistoryModuleParam, arg0);
    }

    private void initialize(final MedicineHistoryModule medicineHistoryModuleParam, final MedicineActivity arg0) {
      // MedicineHistoryModule_ProvidePresenterFactory reads the StoreDao and SchedulerProvider
      // only on get().
      this.medicineHistoryModule_ProvidePresenterFactoryProvider = new MedicineHistoryModule_ProvidePresenterFactory(medicineHistoryModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(MedicineActivity arg0) {
      injectMedicineActivity(arg0);
    }

    private MedicineActivity injectMedicineActivity(MedicineActivity instance) {
      // One MedicineViewModel per inject, through MedicineActivityInjector.injectViewModel.
      MedicineActivityInjector.injectViewModel(instance, medicineHistoryModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes PIN-code injectors with a new PinModule.
   */
  private final class PinCodeActivitySubcomponentFactory implements PinCodeActivitySubcomponent.Builder {
    @Override
    public PinCodeActivitySubcomponent create(PinCodeActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new PinCodeActivitySubcomponentImpl(new PinModule(), arg0);
    }
  }

  private final class PinCodeActivitySubcomponentImpl implements PinCodeActivitySubcomponent {
    /**
     * The provider yields a PinViewModel, later handed over as the activity's presenter.
     */
    private Provider<PinViewModel> pinViewModelFactoryProvider;

    private PinCodeActivitySubcomponentImpl(PinModule pinModuleParam, PinCodeActivity arg0) {
      initialize(pinModuleParam, arg0);
    }

    private void initialize(final PinModule pinModuleParam, final PinCodeActivity arg0) {
      // PinViewModelFactory combines PinModule with the shared providers.
      this.pinViewModelFactoryProvider = new PinViewModelFactory(pinModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(PinCodeActivity arg0) {
      injectPinCodeActivity(arg0);
    }

    private PinCodeActivity injectPinCodeActivity(PinCodeActivity instance) {
      // The PinViewModel goes through PinCodePresenterInjector.injectPresenter.
      PinCodePresenterInjector.injectPresenter(instance, pinViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes profile injectors; the module is app.verifymobile.VerifyMobileModule, not the
   * verifymobile2 or verifymobile3 modules.
   */
  private final class ProfileActivitySubcomponentFactory implements ProfileActivitySubcomponent.Builder {
    @Override
    public ProfileActivitySubcomponent create(ProfileActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ProfileActivitySubcomponentImpl(new app.verifymobile.VerifyMobileModule(), arg0);
    }
  }

  private final class ProfileActivitySubcomponentImpl implements ProfileActivitySubcomponent {
    /**
     * The provider yields an app.verifymobile.VerifyMobilePresenter for the profile screen.
     */
    private Provider<app.verifymobile.VerifyMobilePresenter> verifyMobileModule_ProvidePresenterFactoryProvider;

    private ProfileActivitySubcomponentImpl(app.verifymobile.VerifyMobileModule verifyMobileModuleParam, ProfileActivity arg0) {
      initialize(verifyMobileModuleParam, arg0);
    }

    private void initialize(final app.verifymobile.VerifyMobileModule verifyMobileModuleParam, final ProfileActivity arg0) {
      // VerifyMobileModule_ProvidePresenterFactory reads the shared providers on get().
      this.verifyMobileModule_ProvidePresenterFactoryProvider = new VerifyMobileModule_ProvidePresenterFactory(verifyMobileModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Handed over with ProfilePresenterBinder.setProfile rather than an inject-named method.
      ProfilePresenterBinder.setProfile(instance, verifyMobileModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes refer-detail injectors; no module.
   */
  private final class ReferDetailActivitySubcomponentFactory implements ReferDetailActivitySubcomponent.Builder {
    @Override
    public ReferDetailActivitySubcomponent create(ReferDetailActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ReferDetailActivitySubcomponentImpl(arg0);
    }
  }

  private final class ReferDetailActivitySubcomponentImpl implements ReferDetailActivitySubcomponent {
    private ReferDetailActivitySubcomponentImpl(ReferDetailActivity arg0) {
    }

    @Override
    public void inject(ReferDetailActivity arg0) {
      injectReferDetailActivity(arg0);
    }

    private ReferDetailActivity injectReferDetailActivity(ReferDetailActivity instance) {
      // A ScrollHandler built inline from the shared dependencies is handed over as the activity's
      // presenter.
      ReferDetailActivityMembersInjector.injectPresenter(instance, new ScrollHandler(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes register activity injectors; each create gets its own ServiceModule.
   */
  private final class RegisterActivitySubcomponentFactory implements RegisterActivitySubcomponent.Builder {
    @Override
    public RegisterActivitySubcomponent create(RegisterActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterActivitySubcomponentImpl(new ServiceModule(), arg0);
    }
  }

  private final class RegisterActivitySubcomponentImpl implements RegisterActivitySubcomponent {
    /**
     * The provider yields a Session used as this activity's presenter.
     */
    private Provider<Session> sessionProviderProvider;

    private RegisterActivitySubcomponentImpl(ServiceModule serviceModuleParam, RegisterActivity arg0) {
      initialize(serviceModuleParam, arg0);
    }

    private void initialize(final ServiceModule serviceModuleParam, final RegisterActivity arg0) {
      // SessionProvider.create wires ServiceModule to the shared providers;
      // RegisterCompleteActivity uses the same module type for a different binding.
      this.sessionProviderProvider = SessionProvider.create(serviceModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterActivity arg0) {
      injectRegisterActivity(arg0);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // The Session is fetched once per inject.
      RegisterActivityInjector.setPresenter(instance, sessionProviderProvider.get());
      // Gets the Object-typed dispatcher, so whatever this activity passes to it is not restricted
      // to Fragment.
      RegisterActivityInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Makes registration-complete injectors with a new ServiceModule.
   */
  private final class RegisterCompleteActivitySubcomponentFactory implements RegisterCompleteActivitySubcomponent.Builder {
    @Override
    public RegisterCompleteActivitySubcomponent create(RegisterCompleteActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterCompleteActivitySubcomponentImpl(new ServiceModule(), arg0);
    }
  }

  private final class RegisterCompleteActivitySubcomponentImpl implements RegisterCompleteActivitySubcomponent {
    /**
     * Despite its name, the provider yields a WelcomeViewModel.
     */
    private Provider<WelcomeViewModel> cacheProviderProvider;

    private RegisterCompleteActivitySubcomponentImpl(ServiceModule serviceModuleParam, RegisterCompleteActivity arg0) {
      initialize(serviceModuleParam, arg0);
    }

    private void initialize(final ServiceModule serviceModuleParam, final RegisterCompleteActivity arg0) {
      // CacheProvider.create binds ServiceModule to the shared providers for the WelcomeViewModel.
      this.cacheProviderProvider = CacheProvider.create(serviceModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterCompleteActivity arg0) {
      injectRegisterCompleteActivity(arg0);
    }

    private RegisterCompleteActivity injectRegisterCompleteActivity(RegisterCompleteActivity instance) {
      // The WelcomeViewModel is handed to RegisterCompleteActivityInjector.setPresenter.
      RegisterCompleteActivityInjector.setPresenter(instance, cacheProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes reward-consent injectors; the module instance is a ServiceFactory from app.di.
   */
  private final class RewardConsentActivitySubcomponentFactory implements RewardConsentActivitySubcomponent.Builder {
    @Override
    public RewardConsentActivitySubcomponent create(RewardConsentActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RewardConsentActivitySubcomponentImpl(new ServiceFactory(), arg0);
    }
  }

  private final class RewardConsentActivitySubcomponentImpl implements RewardConsentActivitySubcomponent {
    /**
     * The provider yields an ApiService, handed over as the activity's presenter.
     */
    private Provider<ApiService> serviceProviderProvider;

    private RewardConsentActivitySubcomponentImpl(ServiceFactory serviceFactoryParam, RewardConsentActivity arg0) {
      initialize(serviceFactoryParam, arg0);
    }

    private void initialize(final ServiceFactory serviceFactoryParam, final RewardConsentActivity arg0) {
      // ServiceProvider combines the ServiceFactory with the StoreDao and SchedulerProvider
      // providers.
      this.serviceProviderProvider = new ServiceProvider(serviceFactoryParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RewardConsentActivity arg0) {
      injectRewardConsentActivity(arg0);
    }

    private RewardConsentActivity injectRewardConsentActivity(RewardConsentActivity instance) {
      // One ApiService per inject, through RewardConsentActivityMembersInjector.injectPresenter.
      RewardConsentActivityMembersInjector.injectPresenter(instance, serviceProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes settings activity injectors; no module.
   */
  private final class SettingActivitySubcomponentFactory implements SettingActivitySubcomponent.Builder {
    @Override
    public SettingActivitySubcomponent create(SettingActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SettingActivitySubcomponentImpl(arg0);
    }
  }

  private final class SettingActivitySubcomponentImpl implements SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivity arg0) {
    }

    @Override
    public void inject(SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // A SettingPresenter is built inline from the shared dependencies.
      SettingActivityInjector.setPresenter(instance, new SettingPresenter(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      // Gives the activity a fragment dispatcher for its settings fragments.
      SettingActivityInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Makes deactivate-account injectors with a new SettingDeactivateModule.
   */
  private final class SettingDeactivateActivitySubcomponentFactory implements AndroidInjector.Factory<SettingDeactivateActivity> {
    @Override
    public AndroidInjector<SettingDeactivateActivity> create(SettingDeactivateActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SettingDeactivateActivitySubcomponentImpl(new SettingDeactivateModule(), arg0);
    }
  }

  private final class SettingDeactivateActivitySubcomponentImpl implements AndroidInjector<SettingDeactivateActivity> {
    /**
     * The provider yields a DeactivateViewModel.
     */
    private Provider<DeactivateViewModel> settingDeactivateModule_ProvidePresenterFactoryProvider;

    private SettingDeactivateActivitySubcomponentImpl(SettingDeactivateModule settingDeactivateModuleParam, SettingDeactivateActivity arg0) {
      initialize(settingDeactivateModuleParam, arg0);
    }

    private void initialize(final SettingDeactivateModule settingDeactivateModuleParam, final SettingDeactivateActivity arg0) {
      // SettingDeactivateModule_ProvidePresenterFactory reads the shared providers on get().
      this.settingDeactivateModule_ProvidePresenterFactoryProvider = new SettingDeactivateModule_ProvidePresenterFactory(settingDeactivateModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(SettingDeactivateActivity arg0) {
      injectSettingDeactivateActivity(arg0);
    }

    private SettingDeactivateActivity injectSettingDeactivateActivity(SettingDeactivateActivity instance) {
      // The DeactivateViewModel goes through
      // SettingDeactivateActivityMembersInjector.injectPresenter.
      SettingDeactivateActivityMembersInjector.injectPresenter(instance, settingDeactivateModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes splash injectors; no module.
   */
  private final class SplashActivitySubcomponentFactory implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SplashActivitySubcomponentImpl(arg0);
    }
  }

  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // A SplashPresenter is built inline from the shared dependencies on each inject.
      SplashActivityInjector.setPresenter(instance, new SplashPresenter(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes surgery injectors; no module.
   */
  private final class SurgeryActivitySubcomponentFactory implements SurgeryActivitySubcomponent.Builder {
    @Override
    public SurgeryActivitySubcomponent create(SurgeryActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SurgeryActivitySubcomponentImpl(arg0);
    }
  }

  private final class SurgeryActivitySubcomponentImpl implements SurgeryActivitySubcomponent {
    private SurgeryActivitySubcomponentImpl(SurgeryActivity arg0) {
    }

    @Override
    public void inject(SurgeryActivity arg0) {
      injectSurgeryActivity(arg0);
    }

    private SurgeryActivity injectSurgeryActivity(SurgeryActivity instance) {
      // A SurgeryViewModel is built inline and handed to SurgeryInjector.injectViewModel.
      SurgeryInjector.injectViewModel(instance, new SurgeryViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes vaccine injectors with a new VaccineHistoryModule.
   */
  private final class VaccineActivitySubcomponentFactory implements AndroidInjector.Factory<VaccineActivity> {
    @Override
    public AndroidInjector<VaccineActivity> create(VaccineActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VaccineActivitySubcomponentImpl(new VaccineHistoryModule(), arg0);
    }
  }

  private final class VaccineActivitySubcomponentImpl implements AndroidInjector<VaccineActivity> {
    /**
     * The provider yields a VaccineViewModel.
     */
    private Provider<VaccineViewModel> vaccineHistoryModuleProviderProvider;

    private VaccineActivitySubcomponentImpl(VaccineHistoryModule vaccineHistoryModuleParam, VaccineActivity arg0) {
      initialize(vaccineHistoryModuleParam, arg0);
    }

    private void initialize(final VaccineHistoryModule vaccineHistoryModuleParam, final VaccineActivity arg0) {
      // VaccineHistoryModuleProvider combines the module with the shared providers.
      this.vaccineHistoryModuleProviderProvider = new VaccineHistoryModuleProvider(vaccineHistoryModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VaccineActivity arg0) {
      injectVaccineActivity(arg0);
    }

    private VaccineActivity injectVaccineActivity(VaccineActivity instance) {
      // One VaccineViewModel per inject, through VaccineInjector.injectViewModel.
      VaccineInjector.injectViewModel(instance, vaccineHistoryModuleProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes verify activity injectors; each gets its own AccountModule, so it shares no module
   * instance with SelectAccountFragment.
   */
  private final class VerifyActivitySubcomponentFactory implements AndroidInjector.Factory<VerifyActivity> {
    @Override
    public AndroidInjector<VerifyActivity> create(VerifyActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyActivitySubcomponentImpl(new AccountModule(), arg0);
    }
  }

  private final class VerifyActivitySubcomponentImpl implements AndroidInjector<VerifyActivity> {
    /**
     * The provider yields an AccountViewModel handed over as the presenter.
     */
    private Provider<AccountViewModel> accountModuleProviderProvider;

    private VerifyActivitySubcomponentImpl(AccountModule accountModuleParam, VerifyActivity arg0) {
      initialize(accountModuleParam, arg0);
    }

    private void initialize(final AccountModule accountModuleParam, final VerifyActivity arg0) {
      // AccountModuleProvider is the same provider class SelectAccountFragment uses, but this
      // subcomponent builds its own instance.
      this.accountModuleProviderProvider = new AccountModuleProvider(accountModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyActivity arg0) {
      injectVerifyActivity(arg0);
    }

    private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
      // The AccountViewModel is fetched once per inject.
      VerifyActivityInjector.setPresenter(instance, accountModuleProviderProvider.get());
      // Gets the Object-typed dispatcher, like RegisterActivity.
      VerifyActivityInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Makes email-verification injectors; no module.
   */
  private final class VerifyEmailActivitySubcomponentFactory implements AndroidInjector.Factory<VerifyEmailActivity> {
    @Override
    public AndroidInjector<VerifyEmailActivity> create(VerifyEmailActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyEmailActivitySubcomponentImpl(arg0);
    }
  }

  private final class VerifyEmailActivitySubcomponentImpl implements AndroidInjector<VerifyEmailActivity> {
    private VerifyEmailActivitySubcomponentImpl(VerifyEmailActivity arg0) {
    }

    @Override
    public void inject(VerifyEmailActivity arg0) {
      injectVerifyEmailActivity(arg0);
    }

    private VerifyEmailActivity injectVerifyEmailActivity(VerifyEmailActivity instance) {
      // A FormViewModel is built inline and handed over as the presenter.
      VerifyEmailActivityInjector.setPresenter(instance, new FormViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes mobile-verification activity injectors; the module is DetailModule from inject.detail.
   */
  private final class VerifyMobileActivitySubcomponentFactory implements AndroidInjector.Factory<VerifyMobileActivity> {
    @Override
    public AndroidInjector<VerifyMobileActivity> create(VerifyMobileActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyMobileActivitySubcomponentImpl(new DetailModule(), arg0);
    }
  }

  private final class VerifyMobileActivitySubcomponentImpl implements AndroidInjector<VerifyMobileActivity> {
    /**
     * The provider yields a DetailViewModel.
     */
    private Provider<DetailViewModel> detailModuleProviderProvider;

    private VerifyMobileActivitySubcomponentImpl(DetailModule detailModuleParam, VerifyMobileActivity arg0) {
      initialize(detailModuleParam, arg0);
    }

    private void initialize(final DetailModule detailModuleParam, final VerifyMobileActivity arg0) {
      // DetailModuleProvider combines DetailModule with the shared providers.
      this.detailModuleProviderProvider = new DetailModuleProvider(detailModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyMobileActivity arg0) {
      injectVerifyMobileActivity(arg0);
    }

    private VerifyMobileActivity injectVerifyMobileActivity(VerifyMobileActivity instance) {
      // The DetailViewModel is set as the presenter first.
      VerifyMobileActivityInjector.setPresenter(instance, detailModuleProviderProvider.get());
      // Then a fragment dispatcher, so the verifymobile fragments shown here can inject.
      VerifyMobileActivityInjector.setFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Makes vital-sign injectors with a new SummaryModule.
   */
  private final class VitalsignActivitySubcomponentFactory implements AndroidInjector.Factory<VitalsignActivity> {
    @Override
    public AndroidInjector<VitalsignActivity> create(VitalsignActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VitalsignActivitySubcomponentImpl(new SummaryModule(), arg0);
    }
  }

  private final class VitalsignActivitySubcomponentImpl implements AndroidInjector<VitalsignActivity> {
    /**
     * The provider yields a SummaryPresenter.
     */
    private Provider<SummaryPresenter> summaryModule_ProvideFactoryProvider;

    private VitalsignActivitySubcomponentImpl(SummaryModule summaryModuleParam, VitalsignActivity arg0) {
      initialize(summaryModuleParam, arg0);
    }

    private void initialize(final SummaryModule summaryModuleParam, final VitalsignActivity arg0) {
      // SummaryModule_ProvideFactory reads the StoreDao and SchedulerProvider only on get().
      this.summaryModule_ProvideFactoryProvider = new SummaryModule_ProvideFactory(summaryModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VitalsignActivity arg0) {
      injectVitalsignActivity(arg0);
    }

    private VitalsignActivity injectVitalsignActivity(VitalsignActivity instance) {
      // The SummaryPresenter goes through VitalsignPresenterInjector.setPresenter.
      VitalsignPresenterInjector.setPresenter(instance, summaryModule_ProvideFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes webview injectors; the module is LoginModule.
   */
  private final class WebviewActivitySubcomponentFactory implements AndroidInjector.Factory<WebviewActivity> {
    @Override
    public AndroidInjector<WebviewActivity> create(WebviewActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new WebviewActivitySubcomponentImpl(new LoginModule(), arg0);
    }
  }

  private final class WebviewActivitySubcomponentImpl implements AndroidInjector<WebviewActivity> {
    /**
     * The provider yields app.login.LoginPresenter, unlike the login activity's presenter class.
     */
    private Provider<app.login.LoginPresenter> presenterFactoryProvider;

    private WebviewActivitySubcomponentImpl(LoginModule loginModuleParam, WebviewActivity arg0) {
      initialize(loginModuleParam, arg0);
    }

    private void initialize(final LoginModule loginModuleParam, final WebviewActivity arg0) {
      // Uses app.login.PresenterFactory; the full name keeps it apart from the other
      // PresenterFactory classes here.
      this.presenterFactoryProvider = new app.login.PresenterFactory(loginModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(WebviewActivity arg0) {
      injectWebviewActivity(arg0);
    }

    private WebviewActivity injectWebviewActivity(WebviewActivity instance) {
      // One app.login.LoginPresenter per inject, through WebviewActivityInjector.
      WebviewActivityInjector.injectPresenter(instance, presenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes payment-webview injectors with a new TransactionModule.
   */
  private final class WebviewEpaymentActivitySubcomponentFactory implements AndroidInjector.Factory<WebviewEpaymentActivity> {
    @Override
    public AndroidInjector<WebviewEpaymentActivity> create(WebviewEpaymentActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new WebviewEpaymentActivitySubcomponentImpl(new TransactionModule(), arg0);
    }
  }

  private final class WebviewEpaymentActivitySubcomponentImpl implements AndroidInjector<WebviewEpaymentActivity> {
    /**
     * The provider yields a TransactionPresenter.
     */
    private Provider<TransactionPresenter> transactionPresenterFactoryProvider;

    private WebviewEpaymentActivitySubcomponentImpl(TransactionModule transactionModuleParam, WebviewEpaymentActivity arg0) {
      initialize(transactionModuleParam, arg0);
    }

    private void initialize(final TransactionModule transactionModuleParam, final WebviewEpaymentActivity arg0) {
      // TransactionPresenterFactory combines TransactionModule with the shared providers.
      this.transactionPresenterFactoryProvider = new TransactionPresenterFactory(transactionModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(WebviewEpaymentActivity arg0) {
      injectWebviewEpaymentActivity(arg0);
    }

    private WebviewEpaymentActivity injectWebviewEpaymentActivity(WebviewEpaymentActivity instance) {
      // The TransactionPresenter goes through WebviewEpaymentActivityInjector.setPresenter.
      WebviewEpaymentActivityInjector.setPresenter(instance, transactionPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes x-ray injectors; no module.
   */
  private final class XrayActivitySubcomponentFactory implements AndroidInjector.Factory<XrayActivity> {
    @Override
    public AndroidInjector<XrayActivity> create(XrayActivity arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new XrayActivitySubcomponentImpl(arg0);
    }
  }

  private final class XrayActivitySubcomponentImpl implements AndroidInjector<XrayActivity> {
    private XrayActivitySubcomponentImpl(XrayActivity arg0) {
    }

    @Override
    public void inject(XrayActivity arg0) {
      injectXrayActivity(arg0);
    }

    private XrayActivity injectXrayActivity(XrayActivity instance) {
      // An XrayViewModel is built inline and handed over as the presenter.
      XrayPresenterInjector.setPresenter(instance, new XrayViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes allergy fragment injectors with a new AllergicModule.
   */
  private final class AllergicFragmentSubcomponentFactory implements AllergicFragmentSubcomponent.Builder {
    @Override
    public AllergicFragmentSubcomponent create(AllergicFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AllergicFragmentSubcomponentImpl(new AllergicModule(), arg0);
    }
  }

  private final class AllergicFragmentSubcomponentImpl implements AllergicFragmentSubcomponent {
    /**
     * Stage one: the provider of the AllergicViewModel itself.
     */
    private Provider<AllergicViewModel> allergicModule_ProvideAllergicViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory built on stage one; only this one reaches the
     * fragment.
     */
    private Provider<ViewModelProvider.Factory> allergicModule_ProvideViewModelFactoryFactoryProvider;

    private AllergicFragmentSubcomponentImpl(AllergicModule allergicModuleParam, AllergicFragment arg0) {
      initialize(allergicModuleParam, arg0);
    }

    private void initialize(final AllergicModule allergicModuleParam, final AllergicFragment arg0) {
      // Must be assigned before the next line, which captures this field's value.
      this.allergicModule_ProvideAllergicViewModelFactoryProvider = new AllergicModule_ProvideAllergicViewModelFactory(allergicModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // Receives the view model provider object, not a view model, so when and how often an
      // AllergicViewModel is made is up to AllergicModule's factory.
      this.allergicModule_ProvideViewModelFactoryFactoryProvider = new AllergicModule_ProvideViewModelFactoryFactory(allergicModuleParam, allergicModule_ProvideAllergicViewModelFactoryProvider);
    }

    @Override
    public void inject(AllergicFragment arg0) {
      injectAllergicFragment(arg0);
    }

    private AllergicFragment injectAllergicFragment(AllergicFragment instance) {
      // The fragment receives the factory and obtains its view model through it.
      AllergicFragment_MembersInjector.injectViewModelFactory(instance, allergicModule_ProvideViewModelFactoryFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Implements a Factory interface; create returns ForgetLaserCodeDateOfBirthSubcomponent.
   */
  private final class ForgetLaserCodeDateOfBirthFragmentSubcomponentFactory implements ForgetLaserCodeDateOfBirthSubcomponent.Factory {
    @Override
    public ForgetLaserCodeDateOfBirthSubcomponent create(ForgetLaserCodeDateOfBirthFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetLaserCodeDateOfBirthFragmentSubcomponentImpl(new ForgetLaserCodeDateOfBirthModule(), arg0);
    }
  }

  private final class ForgetLaserCodeDateOfBirthFragmentSubcomponentImpl implements ForgetLaserCodeDateOfBirthSubcomponent {
    /**
     * The provider yields a ForgetLaserCodeDateOfBirthPresenter.
     */
    private Provider<ForgetLaserCodeDateOfBirthPresenter> presenterProviderProvider;

    private ForgetLaserCodeDateOfBirthFragmentSubcomponentImpl(ForgetLaserCodeDateOfBirthModule forgetLaserCodeDateOfBirthModuleParam, ForgetLaserCodeDateOfBirthFragment arg0) {
      initialize(forgetLaserCodeDateOfBirthModuleParam, arg0);
    }

    private void initialize(final ForgetLaserCodeDateOfBirthModule forgetLaserCodeDateOfBirthModuleParam, final ForgetLaserCodeDateOfBirthFragment arg0) {
      // Uses the PresenterProvider class from forgetlasercode.dateofbirth as the factory for that
      // presenter.
      this.presenterProviderProvider = new forgetlasercode.dateofbirth.PresenterProvider(forgetLaserCodeDateOfBirthModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetLaserCodeDateOfBirthFragment arg0) {
      injectForgetLaserCodeDateOfBirthFragment(arg0);
    }

    private ForgetLaserCodeDateOfBirthFragment injectForgetLaserCodeDateOfBirthFragment(ForgetLaserCodeDateOfBirthFragment instance) {
      // Hands it over through the PresenterInjector in the same package.
      forgetlasercode.dateofbirth.PresenterInjector.injectPresenter(instance, presenterProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes laser-code recovery fragment injectors with a new ForgetLaserCodeModule.
   */
  private final class ForgetLaserCodeFragmentSubcomponentFactory implements ForgetLaserCodeSubcomponent.Builder {
    @Override
    public ForgetLaserCodeSubcomponent create(ForgetLaserCodeFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetLaserCodeFragmentSubcomponentImpl(new ForgetLaserCodeModule(), arg0);
    }
  }

  private final class ForgetLaserCodeFragmentSubcomponentImpl implements ForgetLaserCodeSubcomponent {
    /**
     * The provider yields a ForgetLaserCodePresenter.
     */
    private Provider<ForgetLaserCodePresenter> forgetLaserCodeModuleProvidesFactoryProvider;

    private ForgetLaserCodeFragmentSubcomponentImpl(ForgetLaserCodeModule forgetLaserCodeModuleParam, ForgetLaserCodeFragment arg0) {
      initialize(forgetLaserCodeModuleParam, arg0);
    }

    private void initialize(final ForgetLaserCodeModule forgetLaserCodeModuleParam, final ForgetLaserCodeFragment arg0) {
      // ForgetLaserCodeModuleProvidesFactory combines the module with the shared providers.
      this.forgetLaserCodeModuleProvidesFactoryProvider = new ForgetLaserCodeModuleProvidesFactory(forgetLaserCodeModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetLaserCodeFragment arg0) {
      injectForgetLaserCodeFragment(arg0);
    }

    private ForgetLaserCodeFragment injectForgetLaserCodeFragment(ForgetLaserCodeFragment instance) {
      // One presenter per inject, through ForgetLaserCodeFragmentInjector.
      ForgetLaserCodeFragmentInjector.injectPresenter(instance, forgetLaserCodeModuleProvidesFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes app.appointment fragment injectors with a new AppointmentModule.
   */
  private final class AppointmentFragmentSubcomponentFactory implements app.appointment.AppointmentSubcomponent.Builder {
    @Override
    public app.appointment.AppointmentSubcomponent create(AppointmentFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppointmentFragmentSubcomponentImpl(new AppointmentModule(), arg0);
    }
  }

  private final class AppointmentFragmentSubcomponentImpl implements app.appointment.AppointmentSubcomponent {
    /**
     * Wraps the fragment being injected; the pager adapter factory needs it.
     */
    private Provider<AppointmentFragment> arg0Provider;

    /**
     * Provider of the fragment's PagerAdapter.
     */
    private Provider<PagerAdapter> pagerAdapterFactoryProvider;

    /**
     * Stage one of the view model chain: app.appointment.AppointmentViewModel.
     */
    private Provider<app.appointment.AppointmentViewModel> appointmentViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory given to the fragment.
     */
    private Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    private AppointmentFragmentSubcomponentImpl(AppointmentModule appointmentModuleParam, AppointmentFragment arg0) {
      initialize(appointmentModuleParam, arg0);
    }

    private void initialize(final AppointmentModule appointmentModuleParam, final AppointmentFragment arg0) {
      // Assigned first because the pager adapter factory captures it on the next line.
      this.arg0Provider = InstanceFactory.of(arg0);
      // The adapter needs the module, this fragment and the app-wide context, so it is tied to
      // this fragment instance.
      this.pagerAdapterFactoryProvider = new app.appointment.PagerAdapterFactory(appointmentModuleParam, arg0Provider, DaggerAppComponent.this.provideContextProvider);
      // The view model provider must be set before the factory line below captures it.
      this.appointmentViewModelFactoryProvider = new AppointmentViewModelFactory(appointmentModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // The factory receives the view model provider rather than a view model.
      this.viewModelProviderFactoryProvider = new ViewModelProviderFactory(appointmentModuleParam, appointmentViewModelFactoryProvider);
    }

    @Override
    public void inject(AppointmentFragment arg0) {
      injectAppointmentFragment(arg0);
    }

    private AppointmentFragment injectAppointmentFragment(AppointmentFragment instance) {
      // Adapter first, view model factory second; neither setter reads the other.
      AppointmentFragmentInjector.injectAdapter(instance, pagerAdapterFactoryProvider.get());
      AppointmentFragmentInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes appointment-list injectors; implements the builder nested in
   * appointment.AppointmentSubcomponent.
   */
  private final class AppointmentListFragmentSubcomponentFactory implements appointment.AppointmentSubcomponent.AppointmentSubcomponentBuilder {
    @Override
    public appointment.AppointmentSubcomponent create(AppointmentListFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppointmentListFragmentSubcomponentImpl(new AppointmentListModule(), arg0);
    }
  }

  private final class AppointmentListFragmentSubcomponentImpl implements appointment.AppointmentSubcomponent {
    /**
     * Stage one: the AppointmentListViewModel provider.
     */
    private Provider<AppointmentListViewModel> appointmentProvidesFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory built on stage one.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProviderProvider;

    private AppointmentListFragmentSubcomponentImpl(AppointmentListModule appointmentListModuleParam, AppointmentListFragment arg0) {
      initialize(appointmentListModuleParam, arg0);
    }

    private void initialize(final AppointmentListModule appointmentListModuleParam, final AppointmentListFragment arg0) {
      // AppointmentProvidesFactory combines the list module with the shared providers.
      this.appointmentProvidesFactoryProvider = new AppointmentProvidesFactory(appointmentListModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // Uses appointment.ViewModelFactoryProvider, one of several classes of that name in other
      // packages here.
      this.viewModelFactoryProviderProvider = new appointment.ViewModelFactoryProvider(appointmentListModuleParam, appointmentProvidesFactoryProvider);
    }

    @Override
    public void inject(AppointmentListFragment arg0) {
      injectAppointmentListFragment(arg0);
    }

    private AppointmentListFragment injectAppointmentListFragment(AppointmentListFragment instance) {
      // The member injector is named injectViewModel but receives the factory, not a view model.
      AppointmentViewModelInjector.injectViewModel(instance, viewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes online-appointment fragment injectors; the module instance is
   * app.appointment2.PresenterProvider.
   */
  private final class AppointmentOnlineFragmentSubcomponentFactory implements app.appointment2.AppointmentSubcomponent.Builder {
    @Override
    public app.appointment2.AppointmentSubcomponent create(AppointmentOnlineFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppointmentOnlineFragmentSubcomponentImpl(new app.appointment2.PresenterProvider(), arg0);
    }
  }

  private final class AppointmentOnlineFragmentSubcomponentImpl implements app.appointment2.AppointmentSubcomponent {
    /**
     * The provider yields an app.appointment2.AppointmentPresenter.
     */
    private Provider<app.appointment2.AppointmentPresenter> presenterProviderFactoryProvider;

    private AppointmentOnlineFragmentSubcomponentImpl(app.appointment2.PresenterProvider presenterProviderParam, AppointmentOnlineFragment arg0) {
      initialize(presenterProviderParam, arg0);
    }

    private void initialize(final app.appointment2.PresenterProvider presenterProviderParam, final AppointmentOnlineFragment arg0) {
      // PresenterProviderFactory reads the shared providers only on get().
      this.presenterProviderFactoryProvider = new PresenterProviderFactory(presenterProviderParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(AppointmentOnlineFragment arg0) {
      injectAppointmentOnlineFragment(arg0);
    }

    private AppointmentOnlineFragment injectAppointmentOnlineFragment(AppointmentOnlineFragment instance) {
      // Hands the presenter over through the PresenterInjector in app.appointment2.
      app.appointment2.PresenterInjector.injectPresenter(instance, presenterProviderFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes room fragment injectors; the module instance is a RoomViewModelFactory.
   */
  private final class AppointmentOnlineRoomFragmentSubcomponentFactory implements AppointmentRoomSubcomponent.Builder {
    @Override
    public AppointmentRoomSubcomponent create(AppointmentOnlineRoomFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppointmentOnlineRoomFragmentSubcomponentImpl(new RoomViewModelFactory(), arg0);
    }
  }

  private final class AppointmentOnlineRoomFragmentSubcomponentImpl implements AppointmentRoomSubcomponent {
    /**
     * The provider yields an AppointmentRoomViewModel.
     */
    private Provider<AppointmentRoomViewModel> provideRoomViewModelFactoryProvider;

    private AppointmentOnlineRoomFragmentSubcomponentImpl(RoomViewModelFactory roomViewModelFactoryParam, AppointmentOnlineRoomFragment arg0) {
      initialize(roomViewModelFactoryParam, arg0);
    }

    private void initialize(final RoomViewModelFactory roomViewModelFactoryParam, final AppointmentOnlineRoomFragment arg0) {
      // ProvideRoomViewModelFactory combines RoomViewModelFactory with the shared providers.
      this.provideRoomViewModelFactoryProvider = new ProvideRoomViewModelFactory(roomViewModelFactoryParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(AppointmentOnlineRoomFragment arg0) {
      injectAppointmentOnlineRoomFragment(arg0);
    }

    private AppointmentOnlineRoomFragment injectAppointmentOnlineRoomFragment(AppointmentOnlineRoomFragment instance) {
      // The room view model is handed over directly, not wrapped in a ViewModelProvider.Factory.
      AppointmentRoomFragmentInjector.injectViewModel(instance, provideRoomViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes birth-date fragment injectors with a new BirthDateModule.
   */
  private final class BirthDateFragmentSubcomponentFactory implements BirthDateFragmentComponent.Builder {
    @Override
    public BirthDateFragmentComponent create(BirthDateFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new BirthDateFragmentSubcomponentImpl(new BirthDateModule(), arg0);
    }
  }

  private final class BirthDateFragmentSubcomponentImpl implements BirthDateFragmentComponent {
    /**
     * The provider yields a BirthDatePresenter.
     */
    private Provider<BirthDatePresenter> birthDatePresenterFactoryProvider;

    private BirthDateFragmentSubcomponentImpl(BirthDateModule birthDateModuleParam, BirthDateFragment arg0) {
      initialize(birthDateModuleParam, arg0);
    }

    private void initialize(final BirthDateModule birthDateModuleParam, final BirthDateFragment arg0) {
      // BirthDatePresenterFactory reads the StoreDao and SchedulerProvider on get().
      this.birthDatePresenterFactoryProvider = new BirthDatePresenterFactory(birthDateModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(BirthDateFragment arg0) {
      injectBirthDateFragment(arg0);
    }

    private BirthDateFragment injectBirthDateFragment(BirthDateFragment instance) {
      // One BirthDatePresenter per inject, through BirthDateFragmentMembersInjector.
      BirthDateFragmentMembersInjector.injectPresenter(instance, birthDatePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for app.changepassword.ChangePasswordFragment through its Factory interface.
   */
  private final class AppChangepasswordChangePasswordFragmentSubcomponentFactory implements app.changepassword.ChangePasswordSubcomponent.Factory {
    @Override
    public app.changepassword.ChangePasswordSubcomponent create(app.changepassword.ChangePasswordFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppChangepasswordChangePasswordFragmentSubcomponentImpl(new app.changepassword.ChangePasswordModule(), arg0);
    }
  }

  private final class AppChangepasswordChangePasswordFragmentSubcomponentImpl implements app.changepassword.ChangePasswordSubcomponent {
    /**
     * The provider yields an app.changepassword.ChangePasswordPresenter.
     */
    private Provider<app.changepassword.ChangePasswordPresenter> changePasswordModule_ProvidePresenterFactoryProvider;

    private AppChangepasswordChangePasswordFragmentSubcomponentImpl(app.changepassword.ChangePasswordModule changePasswordModuleParam, app.changepassword.ChangePasswordFragment arg0) {
      initialize(changePasswordModuleParam, arg0);
    }

    private void initialize(final app.changepassword.ChangePasswordModule changePasswordModuleParam, final app.changepassword.ChangePasswordFragment arg0) {
      // ChangePasswordModule_ProvidePresenterFactory wires app.changepassword's module to the
      // shared providers.
      this.changePasswordModule_ProvidePresenterFactoryProvider = new ChangePasswordModule_ProvidePresenterFactory(changePasswordModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(app.changepassword.ChangePasswordFragment arg0) {
      injectAppChangepasswordChangePasswordFragment(arg0);
    }

    private app.changepassword.ChangePasswordFragment injectAppChangepasswordChangePasswordFragment(app.changepassword.ChangePasswordFragment instance) {
      // Hands the presenter over through ChangePasswordFragment_MembersInjector, which belongs to
      // the app.changepassword fragment.
      ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for changepassword.ChangePasswordFragment, the second fragment class of that
   * simple name.
   */
  private final class ChangepasswordChangePasswordFragmentSubcomponentFactory implements changepassword.ChangePasswordSubcomponent.ChangePasswordSubcomponentBuilder {
    @Override
    public changepassword.ChangePasswordSubcomponent create(changepassword.ChangePasswordFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ChangepasswordChangePasswordFragmentSubcomponentImpl(new changepassword.ChangePasswordModule(), arg0);
    }
  }

  private final class ChangepasswordChangePasswordFragmentSubcomponentImpl implements changepassword.ChangePasswordSubcomponent {
    /**
     * The provider yields a changepassword.ChangePasswordPresenter.
     */
    private Provider<changepassword.ChangePasswordPresenter> changePasswordPresenterFactoryProvider;

    private ChangepasswordChangePasswordFragmentSubcomponentImpl(changepassword.ChangePasswordModule changePasswordModuleParam, changepassword.ChangePasswordFragment arg0) {
      initialize(changePasswordModuleParam, arg0);
    }

    private void initialize(final changepassword.ChangePasswordModule changePasswordModuleParam, final changepassword.ChangePasswordFragment arg0) {
      // ChangePasswordPresenterFactory belongs to the changepassword package, so the two
      // change-password flows never share a factory.
      this.changePasswordPresenterFactoryProvider = new ChangePasswordPresenterFactory(changePasswordModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(changepassword.ChangePasswordFragment arg0) {
      injectChangepasswordChangePasswordFragment(arg0);
    }

    private changepassword.ChangePasswordFragment injectChangepasswordChangePasswordFragment(changepassword.ChangePasswordFragment instance) {
      // Hands the presenter over through changepassword's ChangePasswordFragmentInjector.
      ChangePasswordFragmentInjector.injectPresenter(instance, changePasswordPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes channel fragment injectors with a new ChannelModule.
   */
  private final class ChannelFragmentSubcomponentFactory implements ChannelFragmentComponent.Factory {
    @Override
    public ChannelFragmentComponent create(ChannelFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ChannelFragmentSubcomponentImpl(new ChannelModule(), arg0);
    }
  }

  private final class ChannelFragmentSubcomponentImpl implements ChannelFragmentComponent {
    /**
     * Stage one: the ChannelViewModel provider.
     */
    private Provider<ChannelViewModel> channelViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory the fragment receives.
     */
    private Provider<ViewModelProvider.Factory> channelFactoryProviderProvider;

    private ChannelFragmentSubcomponentImpl(ChannelModule channelModuleParam, ChannelFragment arg0) {
      initialize(channelModuleParam, arg0);
    }

    private void initialize(final ChannelModule channelModuleParam, final ChannelFragment arg0) {
      // Must be assigned before the factory line below captures it.
      this.channelViewModelFactoryProvider = new ChannelViewModelFactory(channelModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // ChannelFactoryProvider wraps the view model provider into a ViewModelProvider.Factory
      // source.
      this.channelFactoryProviderProvider = new ChannelFactoryProvider(channelModuleParam, channelViewModelFactoryProvider);
    }

    @Override
    public void inject(ChannelFragment arg0) {
      injectChannelFragment(arg0);
    }

    private ChannelFragment injectChannelFragment(ChannelFragment instance) {
      // The fragment gets the factory and asks it for its view model.
      ChannelFragmentInjector.injectViewModelFactory(instance, channelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes completed-payment fragment injectors with a new CompleteEpaymentModule.
   */
  private final class CompleteEpaymentFragmentSubcomponentFactory implements CompleteEpaymentSubcomponent.Builder {
    @Override
    public CompleteEpaymentSubcomponent create(CompleteEpaymentFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new CompleteEpaymentFragmentSubcomponentImpl(new CompleteEpaymentModule(), arg0);
    }
  }

  private final class CompleteEpaymentFragmentSubcomponentImpl implements CompleteEpaymentSubcomponent {
    /**
     * Stage one: the CompleteEpaymentViewModel provider.
     */
    private Provider<CompleteEpaymentViewModel> completeEpaymentModule_ProvideViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory given to the fragment.
     */
    private Provider<ViewModelProvider.Factory> completeEpaymentModule_ProvideViewModelFactoryFactoryProvider;

    private CompleteEpaymentFragmentSubcomponentImpl(CompleteEpaymentModule completeEpaymentModuleParam, CompleteEpaymentFragment arg0) {
      initialize(completeEpaymentModuleParam, arg0);
    }

    private void initialize(final CompleteEpaymentModule completeEpaymentModuleParam, final CompleteEpaymentFragment arg0) {
      // The view model provider reads the shared providers on get().
      this.completeEpaymentModule_ProvideViewModelFactoryProvider = new CompleteEpaymentModule_ProvideViewModelFactory(completeEpaymentModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // The factory provider is built on the stage-one provider assigned just above.
      this.completeEpaymentModule_ProvideViewModelFactoryFactoryProvider = new CompleteEpaymentModule_ProvideViewModelFactoryFactory(completeEpaymentModuleParam, completeEpaymentModule_ProvideViewModelFactoryProvider);
    }

    @Override
    public void inject(CompleteEpaymentFragment arg0) {
      injectCompleteEpaymentFragment(arg0);
    }

    private CompleteEpaymentFragment injectCompleteEpaymentFragment(CompleteEpaymentFragment instance) {
      // Only the factory is injected; the view model itself never passes through this class.
      CompleteEpaymentInjector.injectViewModelFactory(instance, completeEpaymentModule_ProvideViewModelFactoryFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for DeactivateNavigator; no module.
   */
  private final class DeactivateNavigatorSubcomponentFactory implements AndroidInjector.Factory<DeactivateNavigator> {
    @Override
    public AndroidInjector<DeactivateNavigator> create(DeactivateNavigator arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new DeactivateNavigatorSubcomponentImpl(arg0);
    }
  }

  private final class DeactivateNavigatorSubcomponentImpl implements AndroidInjector<DeactivateNavigator> {
    private DeactivateNavigatorSubcomponentImpl(DeactivateNavigator arg0) {
    }

    @Override
    public void inject(DeactivateNavigator arg0) {
      injectDeactivateNavigator(arg0);
    }

    private DeactivateNavigator injectDeactivateNavigator(DeactivateNavigator instance) {
      // Hands an appointment.AppointmentViewModel, built inline from the shared dependencies, to
      // DeactivateNavigatorInjector.setViewModel.
      DeactivateNavigatorInjector.setViewModel(instance, new appointment.AppointmentViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes duplicate-citizen-ID injectors; the module is app.duplicate.PresenterModule.
   */
  private final class DuplicateCitizenIdFragmentSubcomponentFactory implements DuplicateCitizenIdFragmentSubcomponent.Builder {
    @Override
    public DuplicateCitizenIdFragmentSubcomponent create(DuplicateCitizenIdFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new DuplicateCitizenIdFragmentSubcomponentImpl(new app.duplicate.PresenterModule(), arg0);
    }
  }

  private final class DuplicateCitizenIdFragmentSubcomponentImpl implements DuplicateCitizenIdFragmentSubcomponent {
    /**
     * The provider yields a DuplicateCitizenIdPresenter.
     */
    private Provider<DuplicateCitizenIdPresenter> presenterFactoryProvider;

    private DuplicateCitizenIdFragmentSubcomponentImpl(app.duplicate.PresenterModule presenterModuleParam, DuplicateCitizenIdFragment arg0) {
      initialize(presenterModuleParam, arg0);
    }

    private void initialize(final app.duplicate.PresenterModule presenterModuleParam, final DuplicateCitizenIdFragment arg0) {
      // Uses app.duplicate.PresenterFactory, a different class from the PresenterFactory in
      // app.module.presenter.
      this.presenterFactoryProvider = new app.duplicate.PresenterFactory(presenterModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(DuplicateCitizenIdFragment arg0) {
      injectDuplicateCitizenIdFragment(arg0);
    }

    private DuplicateCitizenIdFragment injectDuplicateCitizenIdFragment(DuplicateCitizenIdFragment instance) {
      // One presenter per inject, through DuplicateCitizenIdFragment_MembersInjector.
      DuplicateCitizenIdFragment_MembersInjector.injectPresenter(instance, presenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes payment-detail fragment injectors; the module is app.ui.epayment.ViewModelModule.
   */
  private final class EpaymentDetailFragmentSubcomponentFactory implements EpaymentDetailSubcomponent.Builder {
    @Override
    public EpaymentDetailSubcomponent create(EpaymentDetailFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new EpaymentDetailFragmentSubcomponentImpl(new ViewModelModule(), arg0);
    }
  }

  private final class EpaymentDetailFragmentSubcomponentImpl implements EpaymentDetailSubcomponent {
    /**
     * Stage one: the EpaymentDetailViewModel provider.
     */
    private Provider<EpaymentDetailViewModel> viewModelModule_ProvideViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory handed to the fragment.
     */
    private Provider<ViewModelProvider.Factory> viewModelModule_ProvideViewModelFactoryFactoryProvider;

    private EpaymentDetailFragmentSubcomponentImpl(ViewModelModule viewModelModuleParam, EpaymentDetailFragment arg0) {
      initialize(viewModelModuleParam, arg0);
    }

    private void initialize(final ViewModelModule viewModelModuleParam, final EpaymentDetailFragment arg0) {
      // The stage-one provider must exist before the factory line below captures it.
      this.viewModelModule_ProvideViewModelFactoryProvider = new ViewModelModule_ProvideViewModelFactory(viewModelModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // Wraps the stage-one provider into a ViewModelProvider.Factory source.
      this.viewModelModule_ProvideViewModelFactoryFactoryProvider = new ViewModelModule_ProvideViewModelFactoryFactory(viewModelModuleParam, viewModelModule_ProvideViewModelFactoryProvider);
    }

    @Override
    public void inject(EpaymentDetailFragment arg0) {
      injectEpaymentDetailFragment(arg0);
    }

    private EpaymentDetailFragment injectEpaymentDetailFragment(EpaymentDetailFragment instance) {
      // The fragment receives only the factory.
      EpaymentDetailFragmentInjector.injectViewModelFactory(instance, viewModelModule_ProvideViewModelFactoryFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes payment-status fragment injectors with a new EpaymentModule.
   */
  private final class EpaymentStatusFragmentSubcomponentFactory implements EpaymentStatusFragmentSubcomponent.Builder {
    @Override
    public EpaymentStatusFragmentSubcomponent create(EpaymentStatusFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new EpaymentStatusFragmentSubcomponentImpl(new EpaymentModule(), arg0);
    }
  }

  private final class EpaymentStatusFragmentSubcomponentImpl implements EpaymentStatusFragmentSubcomponent {
    /**
     * Stage one here is a presenter, EpaymentStatusPresenter, rather than a view model.
     */
    private Provider<EpaymentStatusPresenter> presenterProviderProvider;

    /**
     * Stage two: a ViewModelProvider.Factory built on that presenter provider.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProviderProvider;

    private EpaymentStatusFragmentSubcomponentImpl(EpaymentModule epaymentModuleParam, EpaymentStatusFragment arg0) {
      initialize(epaymentModuleParam, arg0);
    }

    private void initialize(final EpaymentModule epaymentModuleParam, final EpaymentStatusFragment arg0) {
      // Uses app.payment.status.PresenterProvider, named for its package.
      this.presenterProviderProvider = new app.payment.status.PresenterProvider(epaymentModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // The factory source receives the presenter provider, not a presenter.
      this.viewModelFactoryProviderProvider = new app.payment.status.ViewModelFactoryProvider(epaymentModuleParam, presenterProviderProvider);
    }

    @Override
    public void inject(EpaymentStatusFragment arg0) {
      injectEpaymentStatusFragment(arg0);
    }

    private EpaymentStatusFragment injectEpaymentStatusFragment(EpaymentStatusFragment instance) {
      // Only the factory reaches the fragment.
      EpaymentStatusFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes forget-password fragment injectors with a new ForgetPasswordModule.
   */
  private final class ForgetPasswordFragmentSubcomponentFactory implements ForgetPasswordSubcomponent.Builder {
    @Override
    public ForgetPasswordSubcomponent create(ForgetPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetPasswordFragmentSubcomponentImpl(new ForgetPasswordModule(), arg0);
    }
  }

  private final class ForgetPasswordFragmentSubcomponentImpl implements ForgetPasswordSubcomponent {
    /**
     * Stage one: the ForgetPasswordViewModel provider.
     */
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProviderProvider;

    /**
     * Stage two: the ViewModelProvider.Factory for the fragment.
     */
    private Provider<ViewModelProvider.Factory> forgetPasswordFactoryProviderProvider;

    private ForgetPasswordFragmentSubcomponentImpl(ForgetPasswordModule forgetPasswordModuleParam, ForgetPasswordFragment arg0) {
      initialize(forgetPasswordModuleParam, arg0);
    }

    private void initialize(final ForgetPasswordModule forgetPasswordModuleParam, final ForgetPasswordFragment arg0) {
      // ForgetPasswordViewModelProvider reads the shared providers on get().
      this.forgetPasswordViewModelProviderProvider = new ForgetPasswordViewModelProvider(forgetPasswordModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // ForgetPasswordFactoryProvider wraps the stage-one provider assigned just above.
      this.forgetPasswordFactoryProviderProvider = new ForgetPasswordFactoryProvider(forgetPasswordModuleParam, forgetPasswordViewModelProviderProvider);
    }

    @Override
    public void inject(ForgetPasswordFragment arg0) {
      injectForgetPasswordFragment(arg0);
    }

    private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
      // The factory is handed over through ForgetPasswordFragmentInjector.injectViewModelFactory.
      ForgetPasswordFragmentInjector.injectViewModelFactory(instance, forgetPasswordFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes step-one recovery injectors through the Factory interface of ForgetStepOneSubcomponent.
   */
  private final class ForgetStepOneFragmentSubcomponentFactory implements ForgetStepOneSubcomponent.Factory {
    @Override
    public ForgetStepOneSubcomponent create(ForgetStepOneFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetStepOneFragmentSubcomponentImpl(new ForgetStepOneModule(), arg0);
    }
  }

  private final class ForgetStepOneFragmentSubcomponentImpl implements ForgetStepOneSubcomponent {
    /**
     * The provider yields a ForgetStepOnePresenter.
     */
    private Provider<ForgetStepOnePresenter> forgetStepOneModule_ProvidePresenterFactoryProvider;

    private ForgetStepOneFragmentSubcomponentImpl(ForgetStepOneModule forgetStepOneModuleParam, ForgetStepOneFragment arg0) {
      initialize(forgetStepOneModuleParam, arg0);
    }

    private void initialize(final ForgetStepOneModule forgetStepOneModuleParam, final ForgetStepOneFragment arg0) {
      // ForgetStepOneModule_ProvidePresenterFactory combines the module with the shared providers.
      this.forgetStepOneModule_ProvidePresenterFactoryProvider = new ForgetStepOneModule_ProvidePresenterFactory(forgetStepOneModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetStepOneFragment arg0) {
      injectForgetStepOneFragment(arg0);
    }

    private ForgetStepOneFragment injectForgetStepOneFragment(ForgetStepOneFragment instance) {
      // One presenter per inject, through ForgetStepOneFragment_MembersInjector.
      ForgetStepOneFragment_MembersInjector.injectPresenter(instance, forgetStepOneModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes mobile OTP recovery fragment injectors with a new ForgetModule.
   */
  private final class ForgetViaMobileOtpFragmentSubcomponentFactory implements ForgetViaMobileSubcomponent.Builder {
    @Override
    public ForgetViaMobileSubcomponent create(ForgetViaMobileOtpFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetViaMobileOtpFragmentSubcomponentImpl(new ForgetModule(), arg0);
    }
  }

  private final class ForgetViaMobileOtpFragmentSubcomponentImpl implements ForgetViaMobileSubcomponent {
    /**
     * The provider yields a ForgetViaMobilePresenter.
     */
    private Provider<ForgetViaMobilePresenter> forgetPresenterFactoryProvider;

    private ForgetViaMobileOtpFragmentSubcomponentImpl(ForgetModule forgetModuleParam, ForgetViaMobileOtpFragment arg0) {
      initialize(forgetModuleParam, arg0);
    }

    private void initialize(final ForgetModule forgetModuleParam, final ForgetViaMobileOtpFragment arg0) {
      // ForgetPresenterFactory reads the StoreDao and SchedulerProvider on get().
      this.forgetPresenterFactoryProvider = new ForgetPresenterFactory(forgetModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgetViaMobileOtpFragment arg0) {
      injectForgetViaMobileOtpFragment(arg0);
    }

    private ForgetViaMobileOtpFragment injectForgetViaMobileOtpFragment(ForgetViaMobileOtpFragment instance) {
      // The presenter goes through ForgetFragmentInjector.injectPresenter.
      ForgetFragmentInjector.injectPresenter(instance, forgetPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes forgot-password fragment injectors with a new ForgotPasswordModule.
   */
  private final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordSubcomponent.Builder {
    @Override
    public ForgotPasswordSubcomponent create(ForgotPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgotPasswordFragmentSubcomponentImpl(new ForgotPasswordModule(), arg0);
    }
  }

  private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordSubcomponent {
    /**
     * The provider yields a ForgotPasswordPresenter.
     */
    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterFactoryProvider;

    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordModule forgotPasswordModuleParam, ForgotPasswordFragment arg0) {
      initialize(forgotPasswordModuleParam, arg0);
    }

    private void initialize(final ForgotPasswordModule forgotPasswordModuleParam, final ForgotPasswordFragment arg0) {
      // ForgotPasswordPresenterFactory combines the module with the shared providers.
      this.forgotPasswordPresenterFactoryProvider = new ForgotPasswordPresenterFactory(forgotPasswordModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ForgotPasswordFragment arg0) {
      injectForgotPasswordFragment(arg0);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      // One presenter per inject, through ForgotPasswordFragmentInjector.
      ForgotPasswordFragmentInjector.injectPresenter(instance, forgotPasswordPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes history fragment injectors with a new app.history.HistoryModule.
   */
  private final class HistoryFragmentSubcomponentFactory implements HistorySubcomponent.Builder {
    @Override
    public HistorySubcomponent create(HistoryFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new HistoryFragmentSubcomponentImpl(new app.history.HistoryModule(), arg0);
    }
  }

  private final class HistoryFragmentSubcomponentImpl implements HistorySubcomponent {
    /**
     * Wraps the fragment being injected so the pager adapter factory can receive it.
     */
    private Provider<HistoryFragment> arg0Provider;

    /**
     * Stage one of the view model chain: app.history.HistoryViewModel.
     */
    private Provider<app.history.HistoryViewModel> historyModule_ViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory built on stage one.
     */
    private Provider<ViewModelProvider.Factory> historyModule_ProvideFactoryFactoryProvider;

    /**
     * Provider of the fragment's HistoryPagerAdapter.
     */
    private Provider<HistoryPagerAdapter> historyModule_PagerAdapterFactoryProvider;

    private HistoryFragmentSubcomponentImpl(app.history.HistoryModule historyModuleParam, HistoryFragment arg0) {
      initialize(historyModuleParam, arg0);
    }

    private void initialize(final app.history.HistoryModule historyModuleParam, final HistoryFragment arg0) {
      // Must come before the pager adapter line, which captures this field.
      this.arg0Provider = InstanceFactory.of(arg0);
      // The view model provider must come before the factory line that captures it.
      this.historyModule_ViewModelFactoryProvider = new HistoryModule_ViewModelFactory(historyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // Uses app.history.HistoryModule_ProvideFactoryFactory, one of two classes of that name; the
      // app.history2 one serves HistoryOverviewFragment.
      this.historyModule_ProvideFactoryFactoryProvider = new app.history.HistoryModule_ProvideFactoryFactory(historyModuleParam, historyModule_ViewModelFactoryProvider);
      // The adapter gets the module, this fragment and the app-wide context, so it belongs to this
      // fragment instance.
      this.historyModule_PagerAdapterFactoryProvider = new HistoryModule_PagerAdapterFactory(historyModuleParam, arg0Provider, DaggerAppComponent.this.provideContextProvider);
    }

    @Override
    public void inject(HistoryFragment arg0) {
      injectHistoryFragment(arg0);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      // The view model factory is injected before the pager adapter; neither setter reads the
      // other.
      HistoryFragment_MembersInjector.injectViewModelFactory(instance, historyModule_ProvideFactoryFactoryProvider.get());
      HistoryFragment_MembersInjector.injectPagerAdapter(instance, historyModule_PagerAdapterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes history-list injectors with a new app.history3.HistoryModule.
   */
  private final class HistoryListFragmentSubcomponentFactory implements HistoryListSubcomponent.Builder {
    @Override
    public HistoryListSubcomponent create(HistoryListFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new HistoryListFragmentSubcomponentImpl(new app.history3.HistoryModule(), arg0);
    }
  }

  private final class HistoryListFragmentSubcomponentImpl implements HistoryListSubcomponent {
    /**
     * Stage one: the HistoryListViewModel provider.
     */
    private Provider<HistoryListViewModel> historyModule_ProvideViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory handed to the fragment.
     */
    private Provider<ViewModelProvider.Factory> historyModule_ProvideViewModelFactoryProviderProvider;

    private HistoryListFragmentSubcomponentImpl(app.history3.HistoryModule historyModuleParam, HistoryListFragment arg0) {
      initialize(historyModuleParam, arg0);
    }

    private void initialize(final app.history3.HistoryModule historyModuleParam, final HistoryListFragment arg0) {
      // Uses the app.history3 view model factory, one of three
      // HistoryModule_ProvideViewModelFactory classes referenced here.
      this.historyModule_ProvideViewModelFactoryProvider = new app.history3.HistoryModule_ProvideViewModelFactory(historyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // HistoryModule_ProvideViewModelFactoryProvider wraps the stage-one provider assigned just
      // above.
      this.historyModule_ProvideViewModelFactoryProviderProvider = new HistoryModule_ProvideViewModelFactoryProvider(historyModuleParam, historyModule_ProvideViewModelFactoryProvider);
    }

    @Override
    public void inject(HistoryListFragment arg0) {
      injectHistoryListFragment(arg0);
    }

    private HistoryListFragment injectHistoryListFragment(HistoryListFragment instance) {
      // Only the factory reaches the fragment.
      HistoryListFragment_MembersInjector.injectViewModelFactory(instance, historyModule_ProvideViewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes history-overview injectors through the Factory interface of HistoryOverviewSubcomponent.
   */
  private final class HistoryOverviewFragmentSubcomponentFactory implements HistoryOverviewSubcomponent.Factory {
    @Override
    public HistoryOverviewSubcomponent create(HistoryOverviewFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new HistoryOverviewFragmentSubcomponentImpl(new app.history2.HistoryModule(), arg0);
    }
  }

  private final class HistoryOverviewFragmentSubcomponentImpl implements HistoryOverviewSubcomponent {
    /**
     * Stage one: the app.history2.HistoryViewModel provider.
     */
    private Provider<app.history2.HistoryViewModel> historyModule_ProvideViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory for the fragment.
     */
    private Provider<ViewModelProvider.Factory> historyModule_ProvideFactoryFactoryProvider;

    private HistoryOverviewFragmentSubcomponentImpl(app.history2.HistoryModule historyModuleParam, HistoryOverviewFragment arg0) {
      initialize(historyModuleParam, arg0);
    }

    private void initialize(final app.history2.HistoryModule historyModuleParam, final HistoryOverviewFragment arg0) {
      // The app.history2 factory reads the shared providers on get().
      this.historyModule_ProvideViewModelFactoryProvider = new app.history2.HistoryModule_ProvideViewModelFactory(historyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // Wraps the stage-one provider assigned just above.
      this.historyModule_ProvideFactoryFactoryProvider = new app.history2.HistoryModule_ProvideFactoryFactory(historyModuleParam, historyModule_ProvideViewModelFactoryProvider);
    }

    @Override
    public void inject(HistoryOverviewFragment arg0) {
      injectHistoryOverviewFragment(arg0);
    }

    private HistoryOverviewFragment injectHistoryOverviewFragment(HistoryOverviewFragment instance) {
      // The factory goes through HistoryOverviewFragment_MembersInjector.injectViewModelFactory.
      HistoryOverviewFragment_MembersInjector.injectViewModelFactory(instance, historyModule_ProvideFactoryFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes citizen-ID verification injectors with a new VerifyCitizenIdModule.
   */
  private final class VerifyCitizenIdFragmentSubcomponentFactory implements VerifyCitizenIdSubcomponent.Builder {
    @Override
    public VerifyCitizenIdSubcomponent create(VerifyCitizenIdFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyCitizenIdFragmentSubcomponentImpl(new VerifyCitizenIdModule(), arg0);
    }
  }

  private final class VerifyCitizenIdFragmentSubcomponentImpl implements VerifyCitizenIdSubcomponent {
    /**
     * The provider yields a VerifyCitizenIdPresenter.
     */
    private Provider<VerifyCitizenIdPresenter> verifyCitizenIdModule_ProvidePresenterFactoryProvider;

    private VerifyCitizenIdFragmentSubcomponentImpl(VerifyCitizenIdModule verifyCitizenIdModuleParam, VerifyCitizenIdFragment arg0) {
      initialize(verifyCitizenIdModuleParam, arg0);
    }

    private void initialize(final VerifyCitizenIdModule verifyCitizenIdModuleParam, final VerifyCitizenIdFragment arg0) {
      // VerifyCitizenIdModule_ProvidePresenterFactory combines the module with the shared
      // providers.
      this.verifyCitizenIdModule_ProvidePresenterFactoryProvider = new VerifyCitizenIdModule_ProvidePresenterFactory(verifyCitizenIdModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyCitizenIdFragment arg0) {
      injectVerifyCitizenIdFragment(arg0);
    }

    private VerifyCitizenIdFragment injectVerifyCitizenIdFragment(VerifyCitizenIdFragment instance) {
      // One presenter per inject, through VerifyCitizenIdFragment_MembersInjector.
      VerifyCitizenIdFragment_MembersInjector.injectPresenter(instance, verifyCitizenIdModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes pending-payment injectors with a new PendingModule.
   */
  private final class PendingEpaymentFragmentSubcomponentFactory implements PendingFragmentSubcomponent.Builder {
    @Override
    public PendingFragmentSubcomponent create(PendingEpaymentFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new PendingEpaymentFragmentSubcomponentImpl(new PendingModule(), arg0);
    }
  }

  private final class PendingEpaymentFragmentSubcomponentImpl implements PendingFragmentSubcomponent {
    /**
     * Stage one is a PendingPresenter provider.
     */
    private Provider<PendingPresenter> pendingPresenterFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory built on that presenter provider.
     */
    private Provider<ViewModelProvider.Factory> pendingViewModelFactoryProviderProvider;

    private PendingEpaymentFragmentSubcomponentImpl(PendingModule pendingModuleParam, PendingEpaymentFragment arg0) {
      initialize(pendingModuleParam, arg0);
    }

    private void initialize(final PendingModule pendingModuleParam, final PendingEpaymentFragment arg0) {
      // PendingPresenterFactory reads the shared providers on get().
      this.pendingPresenterFactoryProvider = new PendingPresenterFactory(pendingModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // PendingViewModelFactoryProvider wraps the presenter provider assigned just above.
      this.pendingViewModelFactoryProviderProvider = new PendingViewModelFactoryProvider(pendingModuleParam, pendingPresenterFactoryProvider);
    }

    @Override
    public void inject(PendingEpaymentFragment arg0) {
      injectPendingEpaymentFragment(arg0);
    }

    private PendingEpaymentFragment injectPendingEpaymentFragment(PendingEpaymentFragment instance) {
      // Only the factory is handed to the fragment.
      PendingFragmentInjector.injectViewModelFactory(instance, pendingViewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes queue fragment injectors with a new QueueModule.
   */
  private final class QueueFragmentSubcomponentFactory implements QueueFragmentSubcomponent.Builder {
    @Override
    public QueueFragmentSubcomponent create(QueueFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new QueueFragmentSubcomponentImpl(new QueueModule(), arg0);
    }
  }

  private final class QueueFragmentSubcomponentImpl implements QueueFragmentSubcomponent {
    /**
     * Stage one: the QueueViewModel provider.
     */
    private Provider<QueueViewModel> queueViewModelProviderProvider;

    /**
     * Stage two: the ViewModelProvider.Factory for the fragment.
     */
    private Provider<ViewModelProvider.Factory> queueViewModelFactoryProviderProvider;

    private QueueFragmentSubcomponentImpl(QueueModule queueModuleParam, QueueFragment arg0) {
      initialize(queueModuleParam, arg0);
    }

    private void initialize(final QueueModule queueModuleParam, final QueueFragment arg0) {
      // QueueViewModelProvider combines the module with the StoreDao and SchedulerProvider
      // providers.
      this.queueViewModelProviderProvider = new QueueViewModelProvider(queueModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // QueueViewModelFactoryProvider wraps the stage-one provider.
      this.queueViewModelFactoryProviderProvider = new QueueViewModelFactoryProvider(queueModuleParam, queueViewModelProviderProvider);
    }

    @Override
    public void inject(QueueFragment arg0) {
      injectQueueFragment(arg0);
    }

    private QueueFragment injectQueueFragment(QueueFragment instance) {
      // The factory goes through QueueFragmentMembersInjector.injectViewModelFactory.
      QueueFragmentMembersInjector.injectViewModelFactory(instance, queueViewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes recipient fragment injectors; no module.
   */
  private final class RecipientFragmentSubcomponentFactory implements AndroidInjector.Factory<RecipientFragment> {
    @Override
    public AndroidInjector<RecipientFragment> create(RecipientFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RecipientFragmentSubcomponentImpl(arg0);
    }
  }

  private final class RecipientFragmentSubcomponentImpl implements AndroidInjector<RecipientFragment> {
    private RecipientFragmentSubcomponentImpl(RecipientFragment arg0) {
    }

    @Override
    public void inject(RecipientFragment arg0) {
      injectRecipientFragment(arg0);
    }

    private RecipientFragment injectRecipientFragment(RecipientFragment instance) {
      // A RecipientViewModel is built inline and handed over directly, with no factory in between.
      RecipientFragmentInjector.injectViewModel(instance, new RecipientViewModel(DaggerAppComponent.this.bindDataSourceProvider.get(), DaggerAppComponent.this.provideCallAdapterFactoryProvider.get()));
      return instance;
    }
  }

  /**
   * Makes referral-list injectors with a new ReferModule.
   */
  private final class ReferListFragmentSubcomponentFactory implements ReferListSubcomponent.Builder {
    @Override
    public ReferListSubcomponent create(ReferListFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ReferListFragmentSubcomponentImpl(new ReferModule(), arg0);
    }
  }

  private final class ReferListFragmentSubcomponentImpl implements ReferListSubcomponent {
    /**
     * Stage one: the ReferViewModel provider.
     */
    private Provider<ReferViewModel> referModuleProvideReferViewModelFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory for the fragment.
     */
    private Provider<ViewModelProvider.Factory> referModuleProvideViewModelFactoryFactoryProvider;

    private ReferListFragmentSubcomponentImpl(ReferModule referModuleParam, ReferListFragment arg0) {
      initialize(referModuleParam, arg0);
    }

    private void initialize(final ReferModule referModuleParam, final ReferListFragment arg0) {
      // ReferModuleProvideReferViewModelFactory reads the shared providers on get().
      this.referModuleProvideReferViewModelFactoryProvider = new ReferModuleProvideReferViewModelFactory(referModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // ReferModuleProvideViewModelFactoryFactory wraps the stage-one provider assigned just
      // above.
      this.referModuleProvideViewModelFactoryFactoryProvider = new ReferModuleProvideViewModelFactoryFactory(referModuleParam, referModuleProvideReferViewModelFactoryProvider);
    }

    @Override
    public void inject(ReferListFragment arg0) {
      injectReferListFragment(arg0);
    }

    private ReferListFragment injectReferListFragment(ReferListFragment instance) {
      // Only the factory reaches the fragment.
      ReferListFragmentMembersInjector.injectViewModelFactory(instance, referModuleProvideViewModelFactoryFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for app.personalinfo.RegisterFragment with a new
   * app.personalinfo.RegisterModule.
   */
  private final class AppPersonalinfoRegisterFragmentSubcomponentFactory implements app.personalinfo.RegisterFragmentSubcomponent.Builder {
    @Override
    public app.personalinfo.RegisterFragmentSubcomponent create(app.personalinfo.RegisterFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppPersonalinfoRegisterFragmentSubcomponentImpl(new app.personalinfo.RegisterModule(), arg0);
    }
  }

  private final class AppPersonalinfoRegisterFragmentSubcomponentImpl implements app.personalinfo.RegisterFragmentSubcomponent {
    /**
     * The provider yields an app.personalinfo.RegisterPresenter.
     */
    private Provider<app.personalinfo.RegisterPresenter> registerPresenter_FactoryProvider;

    private AppPersonalinfoRegisterFragmentSubcomponentImpl(app.personalinfo.RegisterModule registerModuleParam, app.personalinfo.RegisterFragment arg0) {
      initialize(registerModuleParam, arg0);
    }

    private void initialize(final app.personalinfo.RegisterModule registerModuleParam, final app.personalinfo.RegisterFragment arg0) {
      // RegisterPresenter_Factory combines the module with the shared providers.
      this.registerPresenter_FactoryProvider = new RegisterPresenter_Factory(registerModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(app.personalinfo.RegisterFragment arg0) {
      injectAppPersonalinfoRegisterFragment(arg0);
    }

    private app.personalinfo.RegisterFragment injectAppPersonalinfoRegisterFragment(app.personalinfo.RegisterFragment instance) {
      // Hands the presenter over through app.personalinfo.RegisterFragmentInjector.
      app.personalinfo.RegisterFragmentInjector.injectPresenter(instance, registerPresenter_FactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for app.register3.RegisterFragment through its Factory interface.
   */
  private final class AppRegister3RegisterFragmentSubcomponentFactory implements app.register3.RegisterSubcomponent.Factory {
    @Override
    public app.register3.RegisterSubcomponent create(app.register3.RegisterFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppRegister3RegisterFragmentSubcomponentImpl(new app.register3.RegisterModule(), arg0);
    }
  }

  private final class AppRegister3RegisterFragmentSubcomponentImpl implements app.register3.RegisterSubcomponent {
    /**
     * The provider yields an app.register3.RegisterPresenter.
     */
    private Provider<app.register3.RegisterPresenter> registerModule_ProvidePresenterFactoryProvider;

    private AppRegister3RegisterFragmentSubcomponentImpl(app.register3.RegisterModule registerModuleParam, app.register3.RegisterFragment arg0) {
      initialize(registerModuleParam, arg0);
    }

    private void initialize(final app.register3.RegisterModule registerModuleParam, final app.register3.RegisterFragment arg0) {
      // Uses app.register3's module factory, not the app.register2 one of the same simple name.
      this.registerModule_ProvidePresenterFactoryProvider = new app.register3.RegisterModule_ProvidePresenterFactory(registerModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(app.register3.RegisterFragment arg0) {
      injectAppRegister3RegisterFragment(arg0);
    }

    private app.register3.RegisterFragment injectAppRegister3RegisterFragment(app.register3.RegisterFragment instance) {
      // Hands the presenter over through app.register3's RegisterFragment_MembersInjector.
      app.register3.RegisterFragment_MembersInjector.injectPresenter(instance, registerModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for RegisterNameFragment through register.name's Factory interface.
   */
  private final class RegisterNameFragmentSubcomponentFactory implements register.name.RegisterSubcomponent.Factory {
    @Override
    public register.name.RegisterSubcomponent create(RegisterNameFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterNameFragmentSubcomponentImpl(new register.name.RegisterModule(), arg0);
    }
  }

  private final class RegisterNameFragmentSubcomponentImpl implements register.name.RegisterSubcomponent {
    /**
     * The provider yields a register.name.RegisterPresenter.
     */
    private Provider<register.name.RegisterPresenter> registerPresenterProviderProvider;

    private RegisterNameFragmentSubcomponentImpl(register.name.RegisterModule registerModuleParam, RegisterNameFragment arg0) {
      initialize(registerModuleParam, arg0);
    }

    private void initialize(final register.name.RegisterModule registerModuleParam, final RegisterNameFragment arg0) {
      // RegisterPresenterProvider reads the StoreDao and SchedulerProvider on get().
      this.registerPresenterProviderProvider = new RegisterPresenterProvider(registerModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterNameFragment arg0) {
      injectRegisterNameFragment(arg0);
    }

    private RegisterNameFragment injectRegisterNameFragment(RegisterNameFragment instance) {
      // The presenter goes through RegisterPresenterInjector.injectPresenter.
      RegisterPresenterInjector.injectPresenter(instance, registerPresenterProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes register-prepare injectors through the Factory interface of RegisterPrepareSubcomponent.
   */
  private final class RegisterPrepareFragmentSubcomponentFactory implements RegisterPrepareSubcomponent.Factory {
    @Override
    public RegisterPrepareSubcomponent create(RegisterPrepareFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterPrepareFragmentSubcomponentImpl(new RegisterPrepareModule(), arg0);
    }
  }

  private final class RegisterPrepareFragmentSubcomponentImpl implements RegisterPrepareSubcomponent {
    /**
     * The provider yields a RegisterPreparePresenter.
     */
    private Provider<RegisterPreparePresenter> registerPrepareModule_ProvidePresenterFactoryProvider;

    private RegisterPrepareFragmentSubcomponentImpl(RegisterPrepareModule registerPrepareModuleParam, RegisterPrepareFragment arg0) {
      initialize(registerPrepareModuleParam, arg0);
    }

    private void initialize(final RegisterPrepareModule registerPrepareModuleParam, final RegisterPrepareFragment arg0) {
      // RegisterPrepareModule_ProvidePresenterFactory combines the module with the shared
      // providers.
      this.registerPrepareModule_ProvidePresenterFactoryProvider = new RegisterPrepareModule_ProvidePresenterFactory(registerPrepareModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterPrepareFragment arg0) {
      injectRegisterPrepareFragment(arg0);
    }

    private RegisterPrepareFragment injectRegisterPrepareFragment(RegisterPrepareFragment instance) {
      // One presenter per inject, through RegisterPrepareFragment_MembersInjector.
      RegisterPrepareFragment_MembersInjector.injectPresenter(instance, registerPrepareModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes step-one registration injectors; the module is registration.RegisterPresenterModule.
   */
  private final class RegisterStep1FragmentSubcomponentFactory implements registration.RegisterFragmentSubcomponent.Builder {
    @Override
    public registration.RegisterFragmentSubcomponent create(RegisterStep1Fragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterStep1FragmentSubcomponentImpl(new RegisterPresenterModule(), arg0);
    }
  }

  private final class RegisterStep1FragmentSubcomponentImpl implements registration.RegisterFragmentSubcomponent {
    /**
     * The provider yields a registration.RegisterPresenter.
     */
    private Provider<registration.RegisterPresenter> registerPresenterFactoryProvider;

    private RegisterStep1FragmentSubcomponentImpl(RegisterPresenterModule registerPresenterModuleParam, RegisterStep1Fragment arg0) {
      initialize(registerPresenterModuleParam, arg0);
    }

    private void initialize(final RegisterPresenterModule registerPresenterModuleParam, final RegisterStep1Fragment arg0) {
      // RegisterPresenterFactory reads the shared providers on get().
      this.registerPresenterFactoryProvider = new RegisterPresenterFactory(registerPresenterModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterStep1Fragment arg0) {
      injectRegisterStep1Fragment(arg0);
    }

    private RegisterStep1Fragment injectRegisterStep1Fragment(RegisterStep1Fragment instance) {
      // Hands the presenter over through registration.RegisterFragmentInjector.
      registration.RegisterFragmentInjector.injectPresenter(instance, registerPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes step-three registration injectors with a new RegisterStep3Module.
   */
  private final class RegisterStep3FragmentSubcomponentFactory implements RegisterStep3Subcomponent.Builder {
    @Override
    public RegisterStep3Subcomponent create(RegisterStep3Fragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterStep3FragmentSubcomponentImpl(new RegisterStep3Module(), arg0);
    }
  }

  private final class RegisterStep3FragmentSubcomponentImpl implements RegisterStep3Subcomponent {
    /**
     * The provider yields a RegisterStep3Presenter; RetryStepFragment's subcomponent builds
     * another provider of the same type.
     */
    private Provider<RegisterStep3Presenter> registerStep3Module_ProvidePresenterFactoryProvider;

    private RegisterStep3FragmentSubcomponentImpl(RegisterStep3Module registerStep3ModuleParam, RegisterStep3Fragment arg0) {
      initialize(registerStep3ModuleParam, arg0);
    }

    private void initialize(final RegisterStep3Module registerStep3ModuleParam, final RegisterStep3Fragment arg0) {
      // RegisterStep3Module_ProvidePresenterFactory combines the module with the shared providers.
      this.registerStep3Module_ProvidePresenterFactoryProvider = new RegisterStep3Module_ProvidePresenterFactory(registerStep3ModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterStep3Fragment arg0) {
      injectRegisterStep3Fragment(arg0);
    }

    private RegisterStep3Fragment injectRegisterStep3Fragment(RegisterStep3Fragment instance) {
      // One presenter per inject, through RegisterStep3Fragment_MembersInjector.
      RegisterStep3Fragment_MembersInjector.injectPresenter(instance, registerStep3Module_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes step-five registration injectors through RegisterFragmentComponent.Factory, backed by
   * app.register2.RegisterModule.
   */
  private final class RegisterStep5FragmentSubcomponentFactory implements RegisterFragmentComponent.Factory {
    @Override
    public RegisterFragmentComponent create(RegisterStep5Fragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new RegisterStep5FragmentSubcomponentImpl(new app.register2.RegisterModule(), arg0);
    }
  }

  private final class RegisterStep5FragmentSubcomponentImpl implements RegisterFragmentComponent {
    /**
     * The provider yields an app.register2.RegisterPresenter.
     */
    private Provider<app.register2.RegisterPresenter> registerModule_ProvidePresenterFactoryProvider;

    private RegisterStep5FragmentSubcomponentImpl(app.register2.RegisterModule registerModuleParam, RegisterStep5Fragment arg0) {
      initialize(registerModuleParam, arg0);
    }

    private void initialize(final app.register2.RegisterModule registerModuleParam, final RegisterStep5Fragment arg0) {
      // Uses app.register2's module factory, not the app.register3 one.
      this.registerModule_ProvidePresenterFactoryProvider = new app.register2.RegisterModule_ProvidePresenterFactory(registerModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RegisterStep5Fragment arg0) {
      injectRegisterStep5Fragment(arg0);
    }

    private RegisterStep5Fragment injectRegisterStep5Fragment(RegisterStep5Fragment instance) {
      // Hands the presenter over through app.register2's RegisterFragment_MembersInjector.
      app.register2.RegisterFragment_MembersInjector.injectPresenter(instance, registerModule_ProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes paid-history injectors; implements the builder nested in
   * PaidHistoryFragmentSubcomponent.
   */
  private final class PaidHistoryFragmentSubcomponentFactory implements PaidHistoryFragmentSubcomponent.PaidHistoryFragmentSubcomponentBuilder {
    @Override
    public PaidHistoryFragmentSubcomponent create(PaidHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new PaidHistoryFragmentSubcomponentImpl(new PaidHistoryModule(), arg0);
    }
  }

  private final class PaidHistoryFragmentSubcomponentImpl implements PaidHistoryFragmentSubcomponent {
    /**
     * Stage one: the PaidHistoryViewModel provider.
     */
    private Provider<PaidHistoryViewModel> paidHistoryViewModelProviderProvider;

    /**
     * Stage two: the ViewModelProvider.Factory for the fragment.
     */
    private Provider<ViewModelProvider.Factory> paidHistoryViewModelFactoryProviderProvider;

    private PaidHistoryFragmentSubcomponentImpl(PaidHistoryModule paidHistoryModuleParam, PaidHistoryFragment arg0) {
      initialize(paidHistoryModuleParam, arg0);
    }

    private void initialize(final PaidHistoryModule paidHistoryModuleParam, final PaidHistoryFragment arg0) {
      // PaidHistoryViewModelProvider reads the shared providers on get().
      this.paidHistoryViewModelProviderProvider = new PaidHistoryViewModelProvider(paidHistoryModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // PaidHistoryViewModelFactoryProvider wraps the stage-one provider assigned just above.
      this.paidHistoryViewModelFactoryProviderProvider = new PaidHistoryViewModelFactoryProvider(paidHistoryModuleParam, paidHistoryViewModelProviderProvider);
    }

    @Override
    public void inject(PaidHistoryFragment arg0) {
      injectPaidHistoryFragment(arg0);
    }

    private PaidHistoryFragment injectPaidHistoryFragment(PaidHistoryFragment instance) {
      // The member injector is named injectViewModel but receives the factory.
      PaidHistoryFragmentInjector.injectViewModel(instance, paidHistoryViewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes reset-password fragment injectors with a new ResetPasswordModule.
   */
  private final class ResetPasswordFragmentSubcomponentFactory implements ResetPasswordFragmentSubcomponent.Builder {
    @Override
    public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ResetPasswordFragmentSubcomponentImpl(new ResetPasswordModule(), arg0);
    }
  }

  private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordFragmentSubcomponent {
    /**
     * The provider yields a ResetPasswordPresenter.
     */
    private Provider<ResetPasswordPresenter> resetPasswordPresenterFactoryProvider;

    private ResetPasswordFragmentSubcomponentImpl(ResetPasswordModule resetPasswordModuleParam, ResetPasswordFragment arg0) {
      initialize(resetPasswordModuleParam, arg0);
    }

    private void initialize(final ResetPasswordModule resetPasswordModuleParam, final ResetPasswordFragment arg0) {
      // ResetPasswordPresenterFactory combines the module with the shared providers.
      this.resetPasswordPresenterFactoryProvider = new ResetPasswordPresenterFactory(resetPasswordModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(ResetPasswordFragment arg0) {
      injectResetPasswordFragment(arg0);
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      // One presenter per inject, through ResetPasswordFragmentInjector.
      ResetPasswordFragmentInjector.injectPresenter(instance, resetPasswordPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes retry-step injectors; each create builds new instances of both modules the subcomponent
   * needs.
   */
  private final class RetryStepFragmentSubcomponentFactory implements AndroidInjector.Factory<RetryStepFragment> {
    @Override
    public AndroidInjector<RetryStepFragment> create(RetryStepFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      // Module order matches the subcomponent constructor: RegisterStep3Module first,
      // verify.VerifyModule second.
      return new RetryStepFragmentSubcomponentImpl(new RegisterStep3Module(), new verify.VerifyModule(), arg0);
    }
  }

  private final class RetryStepFragmentSubcomponentImpl implements AndroidInjector<RetryStepFragment> {
    /**
     * Same presenter type and factory class as the step-three registration fragment, but a
     * separate provider instance.
     */
    private Provider<RegisterStep3Presenter> registerStep3Module_ProvidePresenterFactoryProvider;

    /**
     * Same presenter type and factory class as VerifyFragment's subcomponent, again with its own
     * provider.
     */
    private Provider<verify.VerifyPresenter> verifyModuleProvidePresenterFactoryProvider;

    private RetryStepFragmentSubcomponentImpl(RegisterStep3Module registerStep3ModuleParam, verify.VerifyModule verifyModuleParam, RetryStepFragment arg0) {
      initialize(registerStep3ModuleParam, verifyModuleParam, arg0);
    }

    private void initialize(final RegisterStep3Module registerStep3ModuleParam, final verify.VerifyModule verifyModuleParam, final RetryStepFragment arg0) {
      // The two providers are independent of each other, so their order here does not matter.
      this.registerStep3Module_ProvidePresenterFactoryProvider = new RegisterStep3Module_ProvidePresenterFactory(registerStep3ModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // VerifyModuleProvidePresenterFactory reads the StoreDao and SchedulerProvider on get().
      this.verifyModuleProvidePresenterFactoryProvider = new VerifyModuleProvidePresenterFactory(verifyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(RetryStepFragment arg0) {
      injectRetryStepFragment(arg0);
    }

    private RetryStepFragment injectRetryStepFragment(RetryStepFragment instance) {
      // The fragment receives two presenters, each fetched once per inject.
      RetryStepFragment_MembersInjector.injectPresenter(instance, registerStep3Module_ProvidePresenterFactoryProvider.get());
      // The verify presenter goes through a separate injectVerifyPresenter method.
      RetryStepFragment_MembersInjector.injectVerifyPresenter(instance, verifyModuleProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes security-settings injectors with a new SecuritySettingsModule.
   */
  private final class SecuritySettingsFragmentSubcomponentFactory implements SecuritySettingsSubcomponent.Builder {
    @Override
    public SecuritySettingsSubcomponent create(SecuritySettingsFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SecuritySettingsFragmentSubcomponentImpl(new SecuritySettingsModule(), arg0);
    }
  }

  private final class SecuritySettingsFragmentSubcomponentImpl implements SecuritySettingsSubcomponent {
    /**
     * Stage one is a SecuritySettingsPresenter provider.
     */
    private Provider<SecuritySettingsPresenter> securitySettingsModule_ProvidePresenterFactoryProvider;

    /**
     * Stage two: the ViewModelProvider.Factory built on that presenter provider.
     */
    private Provider<ViewModelProvider.Factory> securitySettingsModule_ProvideViewModelFactoryFactoryProvider;

    private SecuritySettingsFragmentSubcomponentImpl(SecuritySettingsModule securitySettingsModuleParam, SecuritySettingsFragment arg0) {
      initialize(securitySettingsModuleParam, arg0);
    }

    private void initialize(final SecuritySettingsModule securitySettingsModuleParam, final SecuritySettingsFragment arg0) {
      // SecuritySettingsModule_ProvidePresenterFactory reads the shared providers on get().
      this.securitySettingsModule_ProvidePresenterFactoryProvider = new SecuritySettingsModule_ProvidePresenterFactory(securitySettingsModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // The factory source wraps the presenter provider assigned just above.
      this.securitySettingsModule_ProvideViewModelFactoryFactoryProvider = new SecuritySettingsModule_ProvideViewModelFactoryFactory(securitySettingsModuleParam, securitySettingsModule_ProvidePresenterFactoryProvider);
    }

    @Override
    public void inject(SecuritySettingsFragment arg0) {
      injectSecuritySettingsFragment(arg0);
    }

    private SecuritySettingsFragment injectSecuritySettingsFragment(SecuritySettingsFragment instance) {
      // Only the factory reaches the fragment.
      SecuritySettingsFragment_MembersInjector.injectViewModelFactory(instance, securitySettingsModule_ProvideViewModelFactoryFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes select-account injectors with a new AccountModule, separate from VerifyActivity's.
   */
  private final class SelectAccountFragmentSubcomponentFactory implements AndroidInjector.Factory<SelectAccountFragment> {
    @Override
    public AndroidInjector<SelectAccountFragment> create(SelectAccountFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SelectAccountFragmentSubcomponentImpl(new AccountModule(), arg0);
    }
  }

  private final class SelectAccountFragmentSubcomponentImpl implements AndroidInjector<SelectAccountFragment> {
    /**
     * The provider yields an AccountViewModel, the same type VerifyActivity receives.
     */
    private Provider<AccountViewModel> accountModuleProviderProvider;

    private SelectAccountFragmentSubcomponentImpl(AccountModule accountModuleParam, SelectAccountFragment arg0) {
      initialize(accountModuleParam, arg0);
    }

    private void initialize(final AccountModule accountModuleParam, final SelectAccountFragment arg0) {
      // AccountModuleProvider is built again here, so this fragment and the verify activity never
      // share a provider instance.
      this.accountModuleProviderProvider = new AccountModuleProvider(accountModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(SelectAccountFragment arg0) {
      injectSelectAccountFragment(arg0);
    }

    private SelectAccountFragment injectSelectAccountFragment(SelectAccountFragment instance) {
      // The view model goes through SelectAccountFragmentInjector.injectViewModel, not wrapped in
      // a factory.
      SelectAccountFragmentInjector.injectViewModel(instance, accountModuleProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes laser-code fragment injectors with a new LaserCodeModule.
   */
  private final class LaserCodeFragmentSubcomponentFactory implements LaserCodeFragmentSubcomponent.Builder {
    @Override
    public LaserCodeFragmentSubcomponent create(LaserCodeFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new LaserCodeFragmentSubcomponentImpl(new LaserCodeModule(), arg0);
    }
  }

  private final class LaserCodeFragmentSubcomponentImpl implements LaserCodeFragmentSubcomponent {
    /**
     * The provider yields a LaserCodePresenter.
     */
    private Provider<LaserCodePresenter> laserCodePresenterFactoryProvider;

    private LaserCodeFragmentSubcomponentImpl(LaserCodeModule laserCodeModuleParam, LaserCodeFragment arg0) {
      initialize(laserCodeModuleParam, arg0);
    }

    private void initialize(final LaserCodeModule laserCodeModuleParam, final LaserCodeFragment arg0) {
      // LaserCodePresenterFactory combines the module with the shared providers.
      this.laserCodePresenterFactoryProvider = new LaserCodePresenterFactory(laserCodeModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(LaserCodeFragment arg0) {
      injectLaserCodeFragment(arg0);
    }

    private LaserCodeFragment injectLaserCodeFragment(LaserCodeFragment instance) {
      // One presenter per inject, through LaserCodeFragmentInjector.
      LaserCodeFragmentInjector.injectPresenter(instance, laserCodePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes settings fragment injectors with a new SettingsModule.
   */
  private final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Builder {
    @Override
    public SettingsFragmentSubcomponent create(SettingsFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new SettingsFragmentSubcomponentImpl(new SettingsModule(), arg0);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
    /**
     * Stage one: the SettingsViewModel provider.
     */
    private Provider<SettingsViewModel> settingsViewModelProviderProvider;

    /**
     * Stage two: the ViewModelProvider.Factory handed to the fragment.
     */
    private Provider<ViewModelProvider.Factory> viewModelFactoryProviderProvider;

    private SettingsFragmentSubcomponentImpl(SettingsModule settingsModuleParam, SettingsFragment arg0) {
      initialize(settingsModuleParam, arg0);
    }

    private void initialize(final SettingsModule settingsModuleParam, final SettingsFragment arg0) {
      // SettingsViewModelProvider reads the StoreDao and SchedulerProvider on get().
      this.settingsViewModelProviderProvider = new SettingsViewModelProvider(settingsModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
      // Uses app.settings.ViewModelFactoryProvider, one of several classes of that name here.
      this.viewModelFactoryProviderProvider = new app.settings.ViewModelFactoryProvider(settingsModuleParam, settingsViewModelProviderProvider);
    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // The factory goes through SettingsFragmentMembersInjector.injectViewModelFactory.
      SettingsFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProviderProvider.get());
      return instance;
    }
  }

  /**
   * Makes date-of-birth verification injectors with a new VerifyDateOfBirthModule.
   */
  private final class VerifyDateOfBirthFragmentSubcomponentFactory implements VerifyDateOfBirthSubcomponent.Builder {
    @Override
    public VerifyDateOfBirthSubcomponent create(VerifyDateOfBirthFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyDateOfBirthFragmentSubcomponentImpl(new VerifyDateOfBirthModule(), arg0);
    }
  }

  private final class VerifyDateOfBirthFragmentSubcomponentImpl implements VerifyDateOfBirthSubcomponent {
    /**
     * The provider yields a VerifyDateOfBirthPresenter.
     */
    private Provider<VerifyDateOfBirthPresenter> providePresenterFactoryProvider;

    private VerifyDateOfBirthFragmentSubcomponentImpl(VerifyDateOfBirthModule verifyDateOfBirthModuleParam, VerifyDateOfBirthFragment arg0) {
      initialize(verifyDateOfBirthModuleParam, arg0);
    }

    private void initialize(final VerifyDateOfBirthModule verifyDateOfBirthModuleParam, final VerifyDateOfBirthFragment arg0) {
      // ProvidePresenterFactory from app.verify.birthdate combines the module with the shared
      // providers.
      this.providePresenterFactoryProvider = new ProvidePresenterFactory(verifyDateOfBirthModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyDateOfBirthFragment arg0) {
      injectVerifyDateOfBirthFragment(arg0);
    }

    private VerifyDateOfBirthFragment injectVerifyDateOfBirthFragment(VerifyDateOfBirthFragment instance) {
      // Hands the presenter over through the PresenterInjector in app.verify.birthdate.
      app.verify.birthdate.PresenterInjector.injectPresenter(instance, providePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes VerifyFragment injectors through verify.VerifyFragmentSubcomponent.Factory.
   */
  private final class VerifyFragmentSubcomponentFactory implements verify.VerifyFragmentSubcomponent.Factory {
    @Override
    public verify.VerifyFragmentSubcomponent create(VerifyFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyFragmentSubcomponentImpl(new verify.VerifyModule(), arg0);
    }
  }

  private final class VerifyFragmentSubcomponentImpl implements verify.VerifyFragmentSubcomponent {
    /**
     * The provider yields a verify.VerifyPresenter.
     */
    private Provider<verify.VerifyPresenter> verifyModuleProvidePresenterFactoryProvider;

    private VerifyFragmentSubcomponentImpl(verify.VerifyModule verifyModuleParam, VerifyFragment arg0) {
      initialize(verifyModuleParam, arg0);
    }

    private void initialize(final verify.VerifyModule verifyModuleParam, final VerifyFragment arg0) {
      // A new VerifyModuleProvidePresenterFactory, separate from the one in the retry-step
      // subcomponent.
      this.verifyModuleProvidePresenterFactoryProvider = new VerifyModuleProvidePresenterFactory(verifyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyFragment arg0) {
      injectVerifyFragment(arg0);
    }

    private VerifyFragment injectVerifyFragment(VerifyFragment instance) {
      // Hands the presenter over through verify.PresenterInjector.
      verify.PresenterInjector.injectPresenter(instance, verifyModuleProvidePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes full-name verification injectors; the module is ui.verify.VerifyModule.
   */
  private final class VerifyFullNameFragmentSubcomponentFactory implements ui.verify.VerifyFragmentSubcomponent.Builder {
    @Override
    public ui.verify.VerifyFragmentSubcomponent create(VerifyFullNameFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyFullNameFragmentSubcomponentImpl(new ui.verify.VerifyModule(), arg0);
    }
  }

  private final class VerifyFullNameFragmentSubcomponentImpl implements ui.verify.VerifyFragmentSubcomponent {
    /**
     * The provider yields a ui.verify.VerifyPresenter.
     */
    private Provider<ui.verify.VerifyPresenter> verifyModule_ProvideFactoryProvider;

    private VerifyFullNameFragmentSubcomponentImpl(ui.verify.VerifyModule verifyModuleParam, VerifyFullNameFragment arg0) {
      initialize(verifyModuleParam, arg0);
    }

    private void initialize(final ui.verify.VerifyModule verifyModuleParam, final VerifyFullNameFragment arg0) {
      // VerifyModule_ProvideFactory reads the shared providers on get().
      this.verifyModule_ProvideFactoryProvider = new VerifyModule_ProvideFactory(verifyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyFullNameFragment arg0) {
      injectVerifyFullNameFragment(arg0);
    }

    private VerifyFullNameFragment injectVerifyFullNameFragment(VerifyFullNameFragment instance) {
      // The presenter goes through VerifyFragmentMembersInjector.injectPresenter.
      VerifyFragmentMembersInjector.injectPresenter(instance, verifyModule_ProvideFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes laser-code verification injectors; the module is app.verify.VerifyModule.
   */
  private final class VerifyLaserCodeFragmentSubcomponentFactory implements app.verify.VerifyFragmentSubcomponent.Builder {
    @Override
    public app.verify.VerifyFragmentSubcomponent create(VerifyLaserCodeFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new VerifyLaserCodeFragmentSubcomponentImpl(new app.verify.VerifyModule(), arg0);
    }
  }

  private final class VerifyLaserCodeFragmentSubcomponentImpl implements app.verify.VerifyFragmentSubcomponent {
    /**
     * The provider yields an app.verify.VerifyPresenter.
     */
    private Provider<app.verify.VerifyPresenter> verifyModuleProvideFactoryProvider;

    private VerifyLaserCodeFragmentSubcomponentImpl(app.verify.VerifyModule verifyModuleParam, VerifyLaserCodeFragment arg0) {
      initialize(verifyModuleParam, arg0);
    }

    private void initialize(final app.verify.VerifyModule verifyModuleParam, final VerifyLaserCodeFragment arg0) {
      // VerifyModuleProvideFactory combines app.verify's module with the shared providers.
      this.verifyModuleProvideFactoryProvider = new VerifyModuleProvideFactory(verifyModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(VerifyLaserCodeFragment arg0) {
      injectVerifyLaserCodeFragment(arg0);
    }

    private VerifyLaserCodeFragment injectVerifyLaserCodeFragment(VerifyLaserCodeFragment instance) {
      // One presenter per inject, through VerifyFragmentInjector.
      VerifyFragmentInjector.injectPresenter(instance, verifyModuleProvideFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for app.verifymobile2.VerifyMobileFragment with its own module.
   */
  private final class AppVerifymobile2VerifyMobileFragmentSubcomponentFactory implements app.verifymobile2.VerifyMobileSubcomponent.Builder {
    @Override
    public app.verifymobile2.VerifyMobileSubcomponent create(app.verifymobile2.VerifyMobileFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppVerifymobile2VerifyMobileFragmentSubcomponentImpl(new app.verifymobile2.VerifyMobileModule(), arg0);
    }
  }

  private final class AppVerifymobile2VerifyMobileFragmentSubcomponentImpl implements app.verifymobile2.VerifyMobileSubcomponent {
    /**
     * The provider yields an app.verifymobile2.VerifyMobilePresenter even though the factory below
     * is named for a view model.
     */
    private Provider<app.verifymobile2.VerifyMobilePresenter> verifyMobileViewModelFactoryProvider;

    private AppVerifymobile2VerifyMobileFragmentSubcomponentImpl(app.verifymobile2.VerifyMobileModule verifyMobileModuleParam, app.verifymobile2.VerifyMobileFragment arg0) {
      initialize(verifyMobileModuleParam, arg0);
    }

    private void initialize(final app.verifymobile2.VerifyMobileModule verifyMobileModuleParam, final app.verifymobile2.VerifyMobileFragment arg0) {
      // VerifyMobileViewModelFactory reads the shared providers on get().
      this.verifyMobileViewModelFactoryProvider = new VerifyMobileViewModelFactory(verifyMobileModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(app.verifymobile2.VerifyMobileFragment arg0) {
      injectAppVerifymobile2VerifyMobileFragment(arg0);
    }

    private app.verifymobile2.VerifyMobileFragment injectAppVerifymobile2VerifyMobileFragment(app.verifymobile2.VerifyMobileFragment instance) {
      // Handed over with VerifyMobileFragmentInjector.injectMembers rather than an
      // injectPresenter-style method.
      VerifyMobileFragmentInjector.injectMembers(instance, verifyMobileViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for app.verifymobile3.VerifyMobileFragment with its own module.
   */
  private final class AppVerifymobile3VerifyMobileFragmentSubcomponentFactory implements app.verifymobile3.VerifyMobileSubcomponent.Builder {
    @Override
    public app.verifymobile3.VerifyMobileSubcomponent create(app.verifymobile3.VerifyMobileFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppVerifymobile3VerifyMobileFragmentSubcomponentImpl(new app.verifymobile3.VerifyMobileModule(), arg0);
    }
  }

  private final class AppVerifymobile3VerifyMobileFragmentSubcomponentImpl implements app.verifymobile3.VerifyMobileSubcomponent {
    /**
     * The provider yields an app.verifymobile3.VerifyMobilePresenter.
     */
    private Provider<app.verifymobile3.VerifyMobilePresenter> verifyMobilePresenterFactoryProvider;

    private AppVerifymobile3VerifyMobileFragmentSubcomponentImpl(app.verifymobile3.VerifyMobileModule verifyMobileModuleParam, app.verifymobile3.VerifyMobileFragment arg0) {
      initialize(verifyMobileModuleParam, arg0);
    }

    private void initialize(final app.verifymobile3.VerifyMobileModule verifyMobileModuleParam, final app.verifymobile3.VerifyMobileFragment arg0) {
      // VerifyMobilePresenterFactory combines app.verifymobile3's module with the shared
      // providers.
      this.verifyMobilePresenterFactoryProvider = new VerifyMobilePresenterFactory(verifyMobileModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(app.verifymobile3.VerifyMobileFragment arg0) {
      injectAppVerifymobile3VerifyMobileFragment(arg0);
    }

    private app.verifymobile3.VerifyMobileFragment injectAppVerifymobile3VerifyMobileFragment(app.verifymobile3.VerifyMobileFragment instance) {
      // One presenter per inject, through VerifyMobilePresenterInjector.
      VerifyMobilePresenterInjector.injectPresenter(instance, verifyMobilePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes injectors for forgetlasercode.RetryFragment with a new forgetlasercode.RetryModule.
   */
  private final class ForgetlasercodeRetryFragmentSubcomponentFactory implements RetrySubcomponent.Builder {
    @Override
    public RetrySubcomponent create(forgetlasercode.RetryFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new ForgetlasercodeRetryFragmentSubcomponentImpl(new forgetlasercode.RetryModule(), arg0);
    }
  }

  private final class ForgetlasercodeRetryFragmentSubcomponentImpl implements RetrySubcomponent {
    /**
     * The provider yields a forgetlasercode.RetryPresenter.
     */
    private Provider<forgetlasercode.RetryPresenter> retryPresenterFactoryProvider;

    private ForgetlasercodeRetryFragmentSubcomponentImpl(forgetlasercode.RetryModule retryModuleParam, forgetlasercode.RetryFragment arg0) {
      initialize(retryModuleParam, arg0);
    }

    private void initialize(final forgetlasercode.RetryModule retryModuleParam, final forgetlasercode.RetryFragment arg0) {
      // RetryPresenterFactory reads the StoreDao and SchedulerProvider on get().
      this.retryPresenterFactoryProvider = new forgetlasercode.RetryPresenterFactory(retryModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(forgetlasercode.RetryFragment arg0) {
      injectForgetlasercodeRetryFragment(arg0);
    }

    private forgetlasercode.RetryFragment injectForgetlasercodeRetryFragment(forgetlasercode.RetryFragment instance) {
      // The presenter goes through RetryMembersInjector.injectPresenter.
      RetryMembersInjector.injectPresenter(instance, retryPresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes full-name fragment injectors; create returns a FullNameFragmentInjector, the
   * subcomponent type for this fragment.
   */
  private final class AppFullnameFullNameFragmentSubcomponentFactory implements FullNameFragmentInjector.Builder {
    @Override
    public FullNameFragmentInjector create(app.fullname.FullNameFragment arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new AppFullnameFullNameFragmentSubcomponentImpl(new app.fullname.FullNameModule(), arg0);
    }
  }

  private final class AppFullnameFullNameFragmentSubcomponentImpl implements FullNameFragmentInjector {
    /**
     * The provider yields an app.fullname.FullNamePresenter.
     */
    private Provider<app.fullname.FullNamePresenter> fullNamePresenterFactoryProvider;

    private AppFullnameFullNameFragmentSubcomponentImpl(app.fullname.FullNameModule fullNameModuleParam, app.fullname.FullNameFragment arg0) {
      initialize(fullNameModuleParam, arg0);
    }

    private void initialize(final app.fullname.FullNameModule fullNameModuleParam, final app.fullname.FullNameFragment arg0) {
      // FullNamePresenterFactory combines the module with the shared providers.
      this.fullNamePresenterFactoryProvider = new app.fullname.FullNamePresenterFactory(fullNameModuleParam, DaggerAppComponent.this.bindDataSourceProvider, DaggerAppComponent.this.provideCallAdapterFactoryProvider);
    }

    @Override
    public void inject(app.fullname.FullNameFragment arg0) {
      injectAppFullnameFullNameFragment(arg0);
    }

    private app.fullname.FullNameFragment injectAppFullnameFullNameFragment(app.fullname.FullNameFragment instance) {
      // One presenter per inject, through FullNamePresenterInjector.
      FullNamePresenterInjector.injectPresenter(instance, fullNamePresenterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes alarm receiver injectors; no module, nothing cached between broadcasts.
   */
  private final class MyAlarmReceiverSubcomponentFactory implements AndroidInjector.Factory<MyAlarmReceiver> {
    @Override
    public AndroidInjector<MyAlarmReceiver> create(MyAlarmReceiver arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new MyAlarmReceiverSubcomponentImpl(arg0);
    }
  }

  private final class MyAlarmReceiverSubcomponentImpl implements AndroidInjector<MyAlarmReceiver> {
    private MyAlarmReceiverSubcomponentImpl(MyAlarmReceiver arg0) {
    }

    @Override
    public void inject(MyAlarmReceiver arg0) {
      injectMyAlarmReceiver(arg0);
    }

    private MyAlarmReceiver injectMyAlarmReceiver(MyAlarmReceiver instance) {
      // The receiver gets the StoreDao itself rather than a presenter built on it.
      MyAlarmReceiverInjector.injectDataService(instance, DaggerAppComponent.this.bindDataSourceProvider.get());
      // Then the SchedulerProvider; the two setters are independent.
      MyAlarmReceiverInjector.injectSchedulers(instance, DaggerAppComponent.this.provideCallAdapterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Makes reboot receiver injectors, built the same way as the alarm receiver's.
   */
  private final class MyRebootReceiverSubcomponentFactory implements AndroidInjector.Factory<MyRebootReceiver> {
    @Override
    public AndroidInjector<MyRebootReceiver> create(MyRebootReceiver arg0) {
      Preconditions.checkNotNull(arg0, "instance cannot be null");
      return new MyRebootReceiverSubcomponentImpl(arg0);
    }
  }

  private final class MyRebootReceiverSubcomponentImpl implements AndroidInjector<MyRebootReceiver> {
    private MyRebootReceiverSubcomponentImpl(MyRebootReceiver arg0) {
    }

    @Override
    public void inject(MyRebootReceiver arg0) {
      injectMyRebootReceiver(arg0);
    }

    private MyRebootReceiver injectMyRebootReceiver(MyRebootReceiver instance) {
      // The StoreDao is handed over directly, as for the alarm receiver.
      MyRebootReceiverInjector.injectDataService(instance, DaggerAppComponent.this.bindDataSourceProvider.get());
      // The SchedulerProvider follows; nothing else is injected into this receiver.
      MyRebootReceiverInjector.injectSchedulers(instance, DaggerAppComponent.this.provideCallAdapterFactoryProvider.get());
      return instance;
    }
  }
}
