/*
 * Turns a list of ValuePair objects, or an existing map, into a map picked by entry count. An
 * empty input gives the shared ResponseHandler.EMPTY, one entry gives a single-entry map, and more
 * entries give a LinkedHashMap filled in list or source order, which pairsToMap fills through
 * putPairs.
 */
package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import factories.LazyFactory;
import runtime.NullChecks;
import tuples.ValuePair;

public class PairMaps extends LazyFactory {
    public static final Map pairsToMap(ArrayList arrayList) {
        int size = arrayList.size();
        Map map;
        if (size != 0) {
            if (size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(LazyFactory.mapCapacity(arrayList.size()));
                map = linkedHashMap;
                putPairs(arrayList, linkedHashMap);
            } else {
                ValuePair pair = (ValuePair) arrayList.get(0);
                NullChecks.checkNotNullParameter(pair, "pair");
                map = Collections.singletonMap(pair.first, pair.second);
                NullChecks.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
            }
        } else {
            map = ResponseHandler.EMPTY;
        }
        return map;
    }

    public static final Map toMap(Map map) {
        NullChecks.checkNotNullParameter(map, "<this>");
        int size = map.size();
        // A map of size 2 or more is copied into a new LinkedHashMap, which keeps the source map's
        // iteration order.
        return size != 0 ? size != 1 ? new LinkedHashMap<>(map) : LazyFactory.toSingletonMap(map) : ResponseHandler.EMPTY;
    }

    public static final void putPairs(ArrayList arrayList, LinkedHashMap linkedHashMap) {
        // A repeated key keeps its first position but takes the later value, so pairs
        // (a,1),(b,2),(a,3) give {a=3, b=2}.
        for (ValuePair pair : (ArrayList<ValuePair>) arrayList) {
            linkedHashMap.put(pair.first, pair.second);
        }
    }
}
