// Stand-in for Mapbox's animation options (renamed name).
package animation

class AnimationSettings
