/*
 * Saves a bitmap as a PNG file at the given path, replacing any existing file, then passes the
 * path to the emitter.
 */
package app.cache.photo

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.oo00O0O_2
import o000O0oO.o0oo00oO.o0oo00oO.oOOo00O0.ooOo0o00_2

class BitmapSaveTask<T>(val path: String, val bitmap: Bitmap):
	ooOo0o00_2<String>{
	
	@Throws(IOException::class)
	override fun o0oo00oO(emitter: oo00O0O_2<String>) {
		val file = File(path)
		
		if(file.exists()){
			file.delete()
		}
		
		val stream = FileOutputStream(file)
		var isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 0x5A, stream)
		// Only on successful compression are the stream closed and the bitmap recycled; the path
		// is emitted either way.
		if(isSuccess){
			stream.flush()
			stream.close()
			bitmap.recycle()
		}
		
		val stream1 = path
		emitter.oO0OoO00(stream1)
	}
}
