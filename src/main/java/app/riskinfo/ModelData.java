/*
 * Serializable class with no fields or methods of its own.
 */
package app.riskinfo;

import java.io.Serializable;

public final class ModelData implements Serializable {
}
