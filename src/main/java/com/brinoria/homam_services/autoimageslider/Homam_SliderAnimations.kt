package com.brinoria.homam_services.autoimageslider

import com.brinoria.homam_services.autoimageslider.Transformations.Homam_GateTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_HingeTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_HorizontalFlipTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_PopTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_SimpleTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_SpinnerTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_TossTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_VerticalFlipTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_VerticalShutTransformation
import com.brinoria.homam_services.autoimageslider.Transformations.Homam_ZoomOutTransformation

/** The page-change animations a Homam_SliderView can run. */
enum class Homam_SliderAnimations(val transformer: () -> Homam_SliderPager.PageTransformer) {
    GATETRANSFORMATION({ Homam_GateTransformation() }),
    HINGETRANSFORMATION({ Homam_HingeTransformation() }),
    HORIZONTALFLIPTRANSFORMATION({ Homam_HorizontalFlipTransformation() }),
    POPTRANSFORMATION({ Homam_PopTransformation() }),
    SIMPLETRANSFORMATION({ Homam_SimpleTransformation() }),
    SPINNERTRANSFORMATION({ Homam_SpinnerTransformation() }),
    TOSSTRANSFORMATION({ Homam_TossTransformation() }),
    VERTICALFLIPTRANSFORMATION({ Homam_VerticalFlipTransformation() }),
    VERTICALSHUTTRANSFORMATION({ Homam_VerticalShutTransformation() }),
    ZOOMOUTTRANSFORMATION({ Homam_ZoomOutTransformation() }),
}
