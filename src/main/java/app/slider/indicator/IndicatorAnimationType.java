package app.slider.indicator;

/**
 * How the page indicator of a slider moves from one dot to the next. The home banner asks for WORM.
 */
public enum IndicatorAnimationType {
    WORM
}
