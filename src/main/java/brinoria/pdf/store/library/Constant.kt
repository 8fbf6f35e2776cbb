package brinoria.pdf.store.library

/** Where the store's server keeps the PDF files and samples it sells. */
object Constant {
    const val imgurl = "https://books.example/pdf_store/admin/"
}
