/*
 * Starts a gRPC server hosting Peer on an OS-chosen loopback port, connects a blocking stub to it
 * and drives it from main. Each argument becomes a one-transaction block, and the blocks are
 * broadcast in order. The stored blocks are then read back from height 1 and printed, followed by
 * a ping and a status exchange. The channel and server are shut down in a finally block whatever
 * the calls do.
 */
package io.cysadex.example;

import com.google.protobuf.ByteString;
import io.cysadex.proto.CommonProto;
import io.cysadex.proto.EbftProto;
import io.cysadex.proto.EbftServiceGrpc;
import io.cysadex.proto.Proto;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Server;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The library's example: an EbftService peer on a free loopback port, and a blocking client that
 * broadcasts one block per argument, reads them back, pings the peer and calls a method the peer
 * leaves unimplemented.
 */
public final class EbftExample {

  private EbftExample() {}

  /** Keeps the blocks it is broadcast and answers pings; the other calls stay UNIMPLEMENTED. */
  static final class Peer extends EbftServiceGrpc.EbftServiceImplBase {
    /**
     * Blocks are appended from gRPC handler threads and iterated while reads may arrive, so a
     * copy-on-write list gives each read a stable snapshot; blocks stay in arrival order and
     * duplicates are kept.
     */
    private final List<EbftProto.EbftBlock> blocks = new CopyOnWriteArrayList<>();

    @Override
    public void broadcastEbftBlock(EbftProto.EbftBlock request,
                                   StreamObserver<CommonProto.Empty> responseObserver) {
      blocks.add(request);
      responseObserver.onNext(CommonProto.Empty.getDefaultInstance());
      responseObserver.onCompleted();
    }

    @Override
    public void getEbftBlockList(CommonProto.Offset request,
                                 StreamObserver<EbftProto.EbftBlockList> responseObserver) {
      EbftProto.EbftBlockList.Builder list = EbftProto.EbftBlockList.newBuilder();
      for (EbftProto.EbftBlock block : blocks) {
        // Keeps blocks at or above the requested height: with blocks at heights 1, 2 and 3, an
        // offset of 2 returns heights 2 and 3, and an offset of 0 returns all three.
        if (block.getHeight() >= request.getOffset()) {
          list.addBlocks(block);
        }
      }
      responseObserver.onNext(list.build());
      responseObserver.onCompleted();
    }

    @Override
    public void pingPongTime(CommonProto.PingTime request,
                             StreamObserver<CommonProto.PongTime> responseObserver) {
      // The request's time is ignored; the answer is this process's clock in milliseconds.
      responseObserver.onNext(
          CommonProto.PongTime.newBuilder().setTime(System.currentTimeMillis()).build());
      responseObserver.onCompleted();
    }
  }

  public static void main(String[] args) throws Exception {
    InetAddress loopback = InetAddress.getLoopbackAddress();
    // Port 0 lets the OS pick a free port, which getPort reports once start has bound it.
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress(loopback, 0))
        .addService(new Peer())
        .build()
        .start();
    // Plaintext, because the server is built without TLS.
    ManagedChannel channel = ManagedChannelBuilder
        .forAddress(loopback.getHostAddress(), server.getPort())
        .usePlaintext()
        .build();
    try {
      EbftServiceGrpc.EbftServiceBlockingStub peer = EbftServiceGrpc.newBlockingStub(channel);
      for (int i = 0; i < args.length; i++) {
        // Heights start at 1, so arguments a and b become blocks 1 and 2, each carrying its
        // argument as UTF-8 transaction data.
        peer.broadcastEbftBlock(EbftProto.EbftBlock.newBuilder()
            .setHeight(i + 1)
            .addTransactions(Proto.Transaction.newBuilder().setData(ByteString.copyFromUtf8(args[i])))
            .build());
      }

      // Offset 1 matches every block broadcast above; with no arguments the count is 0 and no
      // block lines are printed.
      EbftProto.EbftBlockList list =
          peer.getEbftBlockList(CommonProto.Offset.newBuilder().setOffset(1).build());
      System.out.println("blocks from height 1: " + list.getBlocksCount());
      for (EbftProto.EbftBlock block : list.getBlocksList()) {
        List<String> texts = new ArrayList<>();
        for (Proto.Transaction transaction : block.getTransactionsList()) {
          texts.add(transaction.getData().toStringUtf8());
        }
        System.out.println("  block " + block.getHeight() + ": " + String.join(", ", texts));
      }

      CommonProto.PongTime pong = peer.pingPongTime(
          CommonProto.PingTime.newBuilder().setTime(System.currentTimeMillis()).build());
      System.out.println("peer time: " + pong.getTime() + " ms");

      try {
        // Peer does not override this call, so it fails with a StatusRuntimeException whose code
        // is printed instead of OK.
        peer.exchangeEbftStatus(EbftProto.EbftStatus.newBuilder().setHeight(args.length).build());
        System.out.println("exchangeEbftStatus: OK");
      } catch (StatusRuntimeException e) {
        System.out.println("exchangeEbftStatus: " + e.getStatus().getCode());
      }
    } finally {
      // The channel is closed before the server; shutdownNow cancels any call still running, and
      // each wait is capped at 5 seconds with its result ignored.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
