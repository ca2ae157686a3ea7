/*
 * Row item of view type 2, which the adapter draws with ServiceHolder.
 */
package app.receive.detail;

public class ButtonItem extends BaseItem{

    public ButtonItem(){

        super(2);

    }

}
