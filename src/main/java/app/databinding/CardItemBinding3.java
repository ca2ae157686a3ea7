package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract binding for a card row bound to a Queue2 and a separate text value.
 */
public abstract class CardItemBinding3 extends ViewDataBinding {
  // views
  public final View divider;
  public final MaterialCardView card;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final androidx.appcompat.widget.AppCompatTextView valueText;
  public final androidx.appcompat.widget.AppCompatTextView labelText;
  public final androidx.appcompat.widget.AppCompatTextView statusText;
  public final androidx.appcompat.widget.AppCompatTextView dateText;
  // variables
 protected String text;
 /**
  * setModel and setText are independent. Setting one leaves the other as it was.
  */
 protected app.data.model.Queue2 model;


  /**
     * Sets the text bound to the views.
     * @param text that you bind with views.
     */

    public abstract void setText( String text) ;


    /**
     * Sets the queue data bound to the views.
     * @param queueData model that you bind with views.
     */

    public abstract void setModel( app.data.model.Queue2 queueData) ;


    /**
     * Creates the binding with its views.
     *
     * @param bindingComponent the binding component
     * @param rootView         the root view
     * @param localFieldCount  the local field count
     * @param cardView         the divider view
     * @param card             the card
     * @param titleText        the title text
     * @param subtitleText     the subtitle text
     * @param valueText        the value text
     * @param labelText        the label text
     * @param statusText       the status text
     * @param dateText         the date text
     */
    protected CardItemBinding3(Object bindingComponent, View rootView, int localFieldCount
        , View cardView
        , MaterialCardView card
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , androidx.appcompat.widget.AppCompatTextView labelText
        , androidx.appcompat.widget.AppCompatTextView statusText
        , androidx.appcompat.widget.AppCompatTextView dateText
    ) {
        super( bindingComponent,rootView, localFieldCount);
        // The parameter cardView is stored in divider, not in card.
        this.divider = cardView;
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.dateText = dateText;
    }
}
