package app.speedtest;

/** Upload rate to the test host in Mbps (the rate so far while the test runs, then the final one). */
public class UploadResult {
    public final double speed;

    public UploadResult(double speed) {
        this.speed = speed;
    }
}
