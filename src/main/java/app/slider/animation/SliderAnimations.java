package app.slider.animation;

/**
 * How a slider's pages move when it turns a page. SIMPLETRANSFORMATION is the plain side-by-side slide.
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
