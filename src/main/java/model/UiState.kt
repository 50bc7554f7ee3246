package model

/** The weather screen's state: loading, failed, or loaded (Success, or the loaded WeatherData). */
abstract class UiState {
    object Success : UiState()
}
