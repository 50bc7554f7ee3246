/*
 * Function object, with one shared instance, that hands the listener to q_2.c3 and returns its
 * list.
 */
package lambdas

import Rb.q_2

class ValueMapper private constructor() :
    (AppDragListener) -> List<Any> {
    override fun invoke(p0: AppDragListener): List<Any> {
        return q_2.c3(p0)
    }

    companion object {
        val instance = ValueMapper()
    }
}
