// Stand-in for a library popup type (renamed name).
package app.popup

interface PopupAnnotatable
