/*
 * Holds typed references to the views of a screen with a calendar, a header, a content frame and
 * bottom navigation, plus the four variables it binds, for a ViewDataBinding subclass to fill and
 * drive. The constructor hands bindingComponent, root and localFieldCount to ViewDataBinding, then
 * stores each view once in a public final field. The title, subtitle, footer and appointmentAction
 * fields are protected state that the abstract setters assign. CalendarBinding implements those
 * setters and reads title and appointmentAction when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.appointment2.AppointmentPresenter;

public abstract class AbstractCalendarBinding extends ViewDataBinding {
   /**
    * CalendarBinding takes this from bindings[2] and attaches its click listener only on a full
    * invalidation.
    */
   public final AppCompatButton actionButton;

   public final RelativeLayout roomDetailLayout;

   public final MaterialCalendarView calendarView;

   public final TextView dateTimeText;

   public final AppCompatImageView typeImage;

   /**
    * A nested binding rather than a view; CalendarBinding runs its bindings at the end of every
    * pass and counts its pending work in hasPendingBindings.
    */
   public final ToolbarBinding toolbarInclude;

   public final BottomNavigationView navigationView;

   /**
    * CalendarBinding sets its visibility from the presenter's loading flag.
    */
   public final FrameLayout contentFrame;

   public final RelativeLayout headerLayout;

   public final ScrollView scrollView;

   public final TextView titleText;

   public final TextView calendarTitleText;

   /**
    * CalendarBinding writes title into this view.
    */
   public final AppCompatTextView headerText;

   public final AppCompatTextView typeText;

   protected String title;

   protected String subtitle;

   protected String footer;

   /**
    * Read by CalendarBinding both when rebinding and at click time.
    */
   protected AppointmentPresenter appointmentAction;

  /**
   * localFieldCount is the number of observable slots a subclass may register; CalendarBinding
   * passes 2, one for the toolbar and one for the loading flag.
   */
  protected AbstractCalendarBinding(final Object bindingComponent, final View root, final int localFieldCount
      , final AppCompatButton actionButton
      , final RelativeLayout roomDetailLayout
      , final MaterialCalendarView calendarView
      , final TextView dateTimeText
      , final AppCompatImageView typeImage
      , final ToolbarBinding toolbarInclude
      , final BottomNavigationView navigationView
      , final FrameLayout contentFrame
      , final RelativeLayout headerLayout
      , final ScrollView scrollView
      , final TextView titleText
      , final TextView calendarTitleText
      , final AppCompatTextView headerText
      , final AppCompatTextView typeText
      ) {
      super(bindingComponent, root, localFieldCount);
      this.actionButton = actionButton;
      this.roomDetailLayout = roomDetailLayout;
      this.calendarView = calendarView;
      this.dateTimeText = dateTimeText;
      this.typeImage = typeImage;
      this.toolbarInclude = toolbarInclude;
      this.navigationView = navigationView;
      this.contentFrame = contentFrame;
      this.headerLayout = headerLayout;
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.calendarTitleText = calendarTitleText;
      this.headerText = headerText;
      this.typeText = typeText;
  }

   public abstract void setSubtitle(String Subtitle) ;

   public abstract void setFooter(String Footer) ;

   public abstract void setTitle(String Title) ;

   /**
    * In CalendarBinding, setTitle and setAction set dirty bits and request a rebind.
    */
   public abstract void setAction(AppointmentPresenter Action) ;

}
