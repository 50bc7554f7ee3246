/*
 * Wraps the DetailView constructor as a function that builds a new DetailView for each Context.
 */
package factory

import android.content.Context

object DetailViewFactory : Function1<Context, DetailView> {
    override fun invoke(p0: Context): DetailView {
        return DetailView(p0)
    }
}
