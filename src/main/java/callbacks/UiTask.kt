package callbacks

/**
 * The registration form's image helper: Main_Reg2 makes one in onCreate, and the photo-saving
 * thread (app.callbacks.BitmapSaveThread) checks that it is there before it scales a photo.
 */
class UiTask
