package dordador.sdk

/** A popular word as the hot-word client hands it to the search screen. */
typealias PopularUIModel = com.welrovan.android.model.PopularWord
