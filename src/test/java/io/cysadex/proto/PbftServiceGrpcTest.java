/*
 * Exercises the generated PbftService classes over a real loopback connection. RecordingPeer
 * answers each of the six calls with a fixed reply and records its request. The tests check that
 * blocking, async and future stubs reach the matching override and return the reply. Further tests
 * check that an unoverridden call fails UNIMPLEMENTED and that the gRPC service descriptor agrees
 * with the proto schema. Each test's Loopback is closed afterwards.
 */
package io.cysadex.proto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Each test method is cut off after 30 seconds.
 */
@Timeout(30)
class PbftServiceGrpcTest {

  /**
   * These differ from what the tests send (ping time 11, status height 7, offset 2), so matching
   * replies show the canned answer came back, not the request.
   */
  static final CommonProto.PongTime PONG = CommonProto.PongTime.newBuilder().setTime(42).build();
  static final PbftProto.PbftStatus STATUS = PbftProto.PbftStatus.newBuilder().setHeight(8).build();
  static final PbftProto.PbftBlockList LIST = PbftProto.PbftBlockList.newBuilder()
      .addBlocks(block(3, "listed")).build();
  static final CommonProto.Empty EMPTY = CommonProto.Empty.getDefaultInstance();

  /** Answers every call and records, under the proto's method name, the request it got. */
  static final class RecordingPeer extends PbftServiceGrpc.PbftServiceImplBase {
    /**
     * A concurrent map, because handlers run on gRPC server threads while the test thread reads
     * it; each method has one key, so a later call overwrites the earlier request.
     */
    final Map<String, Message> calls = new ConcurrentHashMap<>();

    private <T> void answer(String method, Message request, T reply, StreamObserver<T> observer) {
      // The put happens before onNext, so a blocking caller that has its reply can already see the
      // entry.
      calls.put(method, request);
      observer.onNext(reply);
      observer.onCompleted();
    }

    @Override
    public void pingPongTime(CommonProto.PingTime request, StreamObserver<CommonProto.PongTime> o) {
      answer("PingPongTime", request, PONG, o);
    }

    @Override
    public void exchangePbftStatus(PbftProto.PbftStatus request, StreamObserver<PbftProto.PbftStatus> o) {
      answer("exchangePbftStatus", request, STATUS, o);
    }

    @Override
    public void getPbftBlockList(CommonProto.Offset request, StreamObserver<PbftProto.PbftBlockList> o) {
      answer("getPbftBlockList", request, LIST, o);
    }

    @Override
    public void multicastPbftMessage(PbftProto.PbftMessage request, StreamObserver<CommonProto.Empty> o) {
      answer("multicastPbftMessage", request, EMPTY, o);
    }

    @Override
    public void broadcastPbftBlock(PbftProto.PbftBlock request, StreamObserver<CommonProto.Empty> o) {
      answer("broadcastPbftBlock", request, EMPTY, o);
    }

    @Override
    public void multicastTransaction(Proto.Transaction request, StreamObserver<CommonProto.Empty> o) {
      answer("multicastTransaction", request, EMPTY, o);
    }
  }

  /**
   * Shared by every serve call in one test and closed in shutDown.
   */
  private final Loopback loopback = new Loopback();

  static PbftProto.PbftBlock block(long height, String data) {
    return PbftProto.PbftBlock.newBuilder().setHeight(height)
        .addTransactions(Proto.Transaction.newBuilder().setData(ByteString.copyFromUtf8(data)))
        .build();
  }

  @AfterEach
  void shutDown() throws InterruptedException {
    loopback.close();
  }

  @Test
  void blockingStubReachesEachOverrideWithItsRequest() throws Exception {
    RecordingPeer peer = new RecordingPeer();
    PbftServiceGrpc.PbftServiceBlockingStub stub =
        PbftServiceGrpc.newBlockingStub(loopback.serve(peer));
    CommonProto.PingTime ping = CommonProto.PingTime.newBuilder().setTime(11).build();
    PbftProto.PbftStatus status = PbftProto.PbftStatus.newBuilder().setHeight(7).build();
    CommonProto.Offset offset = CommonProto.Offset.newBuilder().setOffset(2).build();
    // A PbftMessage rather than a block goes to multicastPbftMessage, carrying height 5 and the
    // bytes of prepare.
    PbftProto.PbftMessage message = PbftProto.PbftMessage.newBuilder()
        .setHeight(5).setData(ByteString.copyFromUtf8("prepare")).build();
    PbftProto.PbftBlock broadcast = block(6, "broadcast");
    Proto.Transaction transaction =
        Proto.Transaction.newBuilder().setData(ByteString.copyFromUtf8("tx")).build();

    assertEquals(PONG, stub.pingPongTime(ping));
    assertEquals(STATUS, stub.exchangePbftStatus(status));
    assertEquals(LIST, stub.getPbftBlockList(offset));
    assertEquals(EMPTY, stub.multicastPbftMessage(message));
    assertEquals(EMPTY, stub.broadcastPbftBlock(broadcast));
    assertEquals(EMPTY, stub.multicastTransaction(transaction));

    // Equality with the recorded map fails on any missing, extra or mismatched entry, so every
    // call must reach its own override with the exact request.
    assertEquals(Map.of(
        "PingPongTime", ping,
        "exchangePbftStatus", status,
        "getPbftBlockList", offset,
        "multicastPbftMessage", message,
        "broadcastPbftBlock", broadcast,
        "multicastTransaction", transaction), peer.calls);
  }

  @Test
  void asyncAndFutureStubsBringBackTheAnswer() throws Exception {
    ManagedChannel channel = loopback.serve(new RecordingPeer());
    CompletableFuture<CommonProto.PongTime> pong = new CompletableFuture<>();
    PbftServiceGrpc.newStub(channel)
        .pingPongTime(CommonProto.PingTime.getDefaultInstance(), Loopback.into(pong));
    // Bounded at 10 seconds, so a lost answer fails here rather than at the class timeout.
    assertEquals(PONG, pong.get(10, TimeUnit.SECONDS));

    // The future stub returns a future whose get yields the block list reply.
    assertEquals(LIST, PbftServiceGrpc.newFutureStub(channel)
        .getPbftBlockList(CommonProto.Offset.getDefaultInstance()).get(10, TimeUnit.SECONDS));
  }

  @Test
  void callNotOverriddenFailsUnimplemented() throws Exception {
    // An anonymous subclass with no overrides, so every call falls back to the base
    // implementation.
    PbftServiceGrpc.PbftServiceBlockingStub stub =
        PbftServiceGrpc.newBlockingStub(loopback.serve(new PbftServiceGrpc.PbftServiceImplBase() {}));
    StatusRuntimeException e = assertThrows(StatusRuntimeException.class,
        () -> stub.exchangePbftStatus(PbftProto.PbftStatus.getDefaultInstance()));
    assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
  }

  @Test
  void eachMethodResolvesToTheProtoMethodOfItsName() {
    // Matches every generated method against the proto service found under SERVICE_NAME.
    Loopback.assertMethodsResolve(PbftServiceGrpc.getServiceDescriptor(),
        PbftProto.getDescriptor().findServiceByName(PbftServiceGrpc.SERVICE_NAME));
  }
}
