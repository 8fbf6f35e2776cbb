package productstock

import com.brinoria.diya_library.model.DiyaLibGetProductList

/** A product's stock as a number. */
object ProductStock {
    @JvmStatic
    fun count(product: DiyaLibGetProductList): Int = product.stock!!.toInt()
}
