package app.lasercode;

public interface AlsaRaView {
    /**
     * The presenter calls this only after validate() succeeds.
     */
    void goToNextStep();
}
