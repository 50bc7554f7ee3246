package weathermodels

import model.UiState

/**
 * What the home-screen widget shows: the condition icon, the rounded temperature and the
 * condition text. It is also the weather screen's loaded state.
 */
data class WeatherData(
    val iconRes: Int,
    val temperature: String,
    val condition: String,
) : UiState()
