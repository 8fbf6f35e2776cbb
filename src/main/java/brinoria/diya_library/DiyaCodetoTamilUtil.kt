package brinoria.diya_library

/** The old shop's name for the Bamini-to-Unicode converter. */
typealias DiyaCodetoTamilUtil = com.brinoria.diya_library.support.DiyaLibCodetoTamilUtil
