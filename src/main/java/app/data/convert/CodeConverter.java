/*
 * Maps ConsentStatus values to and from their integer status codes by delegating to the enum.
 */
package app.data.convert;

import app.data.model.ConsentStatus;

public class CodeConverter {
    public static ConsentStatus fromCode(int code){
        return ConsentStatus.fromCode(code);
    }
    public static int toCode(ConsentStatus status){
        return status.getStatusCode();
    }
}
