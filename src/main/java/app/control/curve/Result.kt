package app.control.curve

/** The curve a mode follows (the callers' name for [CurveModel]). */
typealias Result = CurveModel
