package app.util;

/**
 * Carries an operation's Status with a message and an optional detail; the detail stays null with
 * the two-argument constructor. success and running are shared ready-made instances.
 */
public class Result {

  public enum Status {
    RUNNING,
    SUCCESS,
    FAILED,
    UNAVAILABLE,
    SERVER_ERRORS
  }

  public final static Result success = new Result(Status.SUCCESS,"Success");
  public final static Result running = new Result(Status.RUNNING,"Running");

  private String detail;
  public String getDetail() {
    return detail;
  }

  private final String message;
  public String getMessage() {
    return message;
  }

  private final Status status;
  public Status getStatus() {
    return status;
  }

  public Result(Status status, String message) {
    this.status = status;
    this.message = message;
  }

  public Result(Status status, String message, String detail) {
    this.status = status;
    this.message = message;
    this.detail = detail;
  }

}
