package app.speedtest;

/** Download rate from the test host in Mbps (the rate so far while the test runs, then the final one). */
public class DownloadResult {
    public final double speed;

    public DownloadResult(double speed) {
        this.speed = speed;
    }
}
