package repository

/** Turns coordinates into a place name and country (the device's reverse geocoder). */
interface AddressProvider
