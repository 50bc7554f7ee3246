package model

/** The humidity row of a day: its label and the value in percent. */
data class HumidityUiModel(val label: String, val value: String)
