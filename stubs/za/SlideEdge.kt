// Stands in for the Slidr library's SlidrPosition under its shrunk name: the edge a sliding panel
// is dragged from (handed on to com.r0adkll.slidr.model.SlidrPosition by name).
package za

enum class SlideEdge { LEFT, RIGHT, TOP, BOTTOM, VERTICAL, HORIZONTAL }
