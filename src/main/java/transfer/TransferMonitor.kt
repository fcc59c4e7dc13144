package transfer

class TransferMonitor {
    interface Listener
}
