package app.speedtest;

/** One ping to the test host: the mean round trip in milliseconds. */
public class PingResult {
    public final double latency;

    public PingResult(double latency) {
        this.latency = latency;
    }
}
